// A parameterless app callback (a listener invoked with no argument) under its minified name.
@file:JvmName("Z_2Kt")
package X5

typealias Z_2 = Function0<Unit>
