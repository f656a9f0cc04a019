// material3's TextFieldDefaults as the renamed package names it (hands on to h0.o1_2).
package app.coroutines

object o1_2 {
    @JvmField val a = h0.o1_2.a
}
