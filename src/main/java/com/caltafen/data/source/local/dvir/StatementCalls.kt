package com.caltafen.data.source.local.dvir

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement

// Maps the minified statement members DvirDao_Impl calls to the public API.
fun SupportSQLiteProgram.O(index: Int) = bindNull(index)

fun SupportSQLiteProgram.k(index: Int, value: String) = bindString(index, value)

fun SupportSQLiteProgram.x(index: Int, value: Long) = bindLong(index, value)

fun SupportSQLiteStatement.l() = executeUpdateDelete()
