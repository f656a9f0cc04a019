/*
 * Its suspend run method makes a single call, store.a.a(), and then returns.
 */
package app.dashboard

class RefreshLoop(private val store: c0.c1_2) {
    suspend fun run() {
        store.a.a()
    }
}
