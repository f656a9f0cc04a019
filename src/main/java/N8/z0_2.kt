// kotlinx.coroutines' StateFlow under its minified name, read for its value.
package N8

typealias z0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
