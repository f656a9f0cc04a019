// engine.io's EventThread under its minified name: a runs a task on the event thread (EventThread.exec).
package c7

import io.socket.thread.EventThread

object a_2 {
    @JvmStatic fun a(task: Runnable) = EventThread.exec(task)
}
