// The scope a material menu's content is composed in (a ColumnScope), under its minified name.
package app.belrovan

typealias Z0 = androidx.compose.foundation.layout.ColumnScope
