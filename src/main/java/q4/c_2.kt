// datatransport's LogEventDropped.Reason under its minified name.
package q4

typealias c_2 = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
