// datatransport's CctTransportBackend.HttpRequest (package-private) under its minified name, written out: the URL (a), the batched log request (b) and the API key (c) of one upload.
package l4

import java.net.URL
import com.google.android.datatransport.cct.internal.BatchedLogRequest

class b_2(@JvmField val a: URL, @JvmField val b: BatchedLogRequest, @JvmField val c: String?)
