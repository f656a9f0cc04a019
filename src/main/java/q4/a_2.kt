// datatransport's ClientMetrics under its minified name.
package q4

typealias a_2 = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
