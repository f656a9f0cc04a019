// The minified holder U8.a_2: the executor that runs a Task's completion listener on the thread that completes it (kotlinx-coroutines-play-services' DirectExecutor).
package U8

import java.util.concurrent.Executor

object a_2 {
    @JvmField
    val m: Executor = Executor { it.run() }
}
