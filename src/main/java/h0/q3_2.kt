// material3's Typography under its minified name.
package h0

typealias q3_2 = androidx.compose.material3.Typography
