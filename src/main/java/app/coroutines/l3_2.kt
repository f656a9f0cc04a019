// material3's TooltipState under its minified name.
package app.coroutines

typealias l3_2 = androidx.compose.material3.TooltipState
