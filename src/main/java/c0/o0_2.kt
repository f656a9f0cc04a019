// material's ExposedDropdownMenuBoxScope (a dropdown field's box) under its minified name.
package c0

typealias o0_2 = androidx.compose.material.ExposedDropdownMenuBoxScope
