// foundation's Indication under its minified name.
package C

typealias p0_2 = androidx.compose.foundation.Indication
