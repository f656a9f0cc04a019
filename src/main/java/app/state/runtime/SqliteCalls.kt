// The minified members that compiled code calls on AndroidX SQLite's database (execSQL, i; its query, E, is in MiscCalls.kt) and program, each mapped to the member it names.
package app.state.runtime

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram

fun SupportSQLiteDatabase.i(sql: String) = execSQL(sql)

fun SupportSQLiteProgram.O(index: Int) = bindNull(index)
fun SupportSQLiteProgram.B(index: Int, value: ByteArray) = bindBlob(index, value)
fun SupportSQLiteProgram.q(index: Int, value: Double) = bindDouble(index, value)
fun SupportSQLiteProgram.x(index: Int, value: Long) = bindLong(index, value)
fun SupportSQLiteProgram.k(index: Int, value: String) = bindString(index, value)
