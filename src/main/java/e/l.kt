// androidx.activity's ComponentActivity under its minified name.
package e

typealias l = androidx.activity.ComponentActivity
