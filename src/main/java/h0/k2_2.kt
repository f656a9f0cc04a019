// material3's TextFieldColors under its minified name.
package h0

typealias k2_2 = androidx.compose.material3.TextFieldColors
