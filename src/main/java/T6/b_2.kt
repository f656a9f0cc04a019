// socket.io's IO under its minified name: a the socket for a URL and options (IO.socket).
package T6

import io.socket.client.IO
import io.socket.client.Socket

object b_2 {
    @JvmStatic fun a(uri: String, options: IO.Options): Socket = IO.socket(uri, options)
}
