// datatransport's CctTransportBackend.HttpResponse (package-private) under its minified name, written out: the status code (a), the redirect's URL (b) and the wait the backend asks for before the next request, in ms (c).
package l4

import java.net.URL

class c_2(@JvmField val a: Int, @JvmField val b: URL?, @JvmField val c: Long)
