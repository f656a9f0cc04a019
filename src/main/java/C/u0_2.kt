// foundation's MutatePriority under its minified name.
package C

typealias u0_2 = androidx.compose.foundation.MutatePriority
