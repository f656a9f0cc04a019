// SQLite support's SupportSQLiteDatabase under its minified name (its query, E, in app/state/runtime/MiscCalls.kt).
package M2

typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
