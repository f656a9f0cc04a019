// kotlinx.coroutines' CoroutineScope under its minified name.
package K8

typealias z_2 = kotlinx.coroutines.CoroutineScope
