// kotlin-reflect's RuntimeErrorReporter (the error reporter of reflection at run time) under its minified name.
package N7

typealias d_2 = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.RuntimeErrorReporter
