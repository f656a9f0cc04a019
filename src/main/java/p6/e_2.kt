// A parameterless callback under its minified name.
@file:JvmName("e_2Kt")
package p6

typealias e_2 = Function0<Unit>
