// material3's TooltipScope under its minified name.
package h0

typealias h3_2 = androidx.compose.material3.TooltipScope
