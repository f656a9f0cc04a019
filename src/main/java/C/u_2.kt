// foundation's OverscrollEffect under its minified name.
package C

typealias u_2 = androidx.compose.foundation.OverscrollEffect
