// The cancellation that ends an abortable collection (a CancellationException) under its minified name.
package c0

typealias a_2 = kotlinx.coroutines.CancellationException
