// A parameterless callback under its minified name.
@file:JvmName("f_2Kt")
package Z5

typealias f_2 = Function0<Unit>
