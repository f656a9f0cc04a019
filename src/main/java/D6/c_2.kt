// The state ComposableContentLambda's last branch draws (g7.c_2.a of D6.c_2.d). Its body exists nowhere in the tree; reached by no path.
package D6

object c_2 {
    val d: androidx.compose.runtime.State<Any?> get() = throw UnsupportedOperationException()
}
