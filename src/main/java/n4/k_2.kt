// datatransport's TransportContext under its minified name.
package n4

typealias k_2 = com.google.android.datatransport.runtime.TransportContext
