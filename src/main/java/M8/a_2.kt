// kotlinx.coroutines' BufferOverflow under its minified name.
package M8

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
