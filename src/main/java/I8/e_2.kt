// Kotlin's Regex under its minified name.
package I8

typealias e_2 = Regex
