// datatransport's CctTransportBackend (package-private) under its minified name, written out as far as its upload reads it: the JSON encoder of a request (a) and the read timeout in ms (g).
package l4

import com.google.firebase.encoders.DataEncoder

class d_2(@JvmField val a: DataEncoder, @JvmField val g: Int)
