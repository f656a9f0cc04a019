// AndroidX SQLite's SupportSQLiteQuery under its minified name.
package M2

typealias f_2 = androidx.sqlite.db.SupportSQLiteQuery
