// kotlin-reflect's FunctionTypeKind under its minified name.
package G7

typealias e_2 = kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionTypeKind
