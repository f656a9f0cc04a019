// AndroidX SQLite's SupportSQLiteStatement under its minified name.
package M2

typealias g_2 = androidx.sqlite.db.SupportSQLiteStatement
