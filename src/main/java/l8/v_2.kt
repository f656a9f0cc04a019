// kotlin-reflect's StringValue under its minified name.
package l8

typealias v_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
