// foundation's text-field Handle (cursor, selection start, selection end) under its minified name: a public stand-in, as the library's enum is internal.
package Q

enum class S_2 { Cursor, SelectionStart, SelectionEnd }
