// The minified members that compiled code calls on AndroidX SQLite's database (execSQL, i; its query, E, is in MiscCalls.kt), program and statement, and on Room's CoroutinesRoom and RoomSQLiteQuery companions, each mapped to the member it names.
package app.state.runtime

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

fun SupportSQLiteDatabase.i(sql: String) = execSQL(sql)

fun SupportSQLiteProgram.O(index: Int) = bindNull(index)
fun SupportSQLiteProgram.B(index: Int, value: ByteArray) = bindBlob(index, value)
fun SupportSQLiteProgram.q(index: Int, value: Double) = bindDouble(index, value)
fun SupportSQLiteProgram.x(index: Int, value: Long) = bindLong(index, value)
fun SupportSQLiteProgram.k(index: Int, value: String) = bindString(index, value)
fun SupportSQLiteStatement.l() = executeUpdateDelete()

/** execute in a transaction (the DAOs' writes). */
suspend fun <R> CoroutinesRoom.Companion.c(db: RoomDatabase, callable: Callable<R>): R = execute(db, true, callable)
/** execute outside a transaction, cancellable (the DAOs' reads). */
suspend fun <R> CoroutinesRoom.Companion.b(db: RoomDatabase, cancellationSignal: CancellationSignal, callable: Callable<R>): R =
    execute(db, false, cancellationSignal, callable)
fun RoomSQLiteQuery.Companion.a(argumentCount: Int, query: String): RoomSQLiteQuery = acquire(query, argumentCount)
