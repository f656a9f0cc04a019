// AndroidX SQLite's SupportSQLiteProgram under its minified name (its bind members in app/state/runtime/SqliteCalls.kt).
package M2

typealias e_2 = androidx.sqlite.db.SupportSQLiteProgram
