// Room's TableInfo.ForeignKeyWithSequence (internal to Room) under its minified name; `c_2(from, id, sequence, to)` builds one in the order compiled code passes.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("c_2Kt")
package I2

import androidx.room.util.TableInfo

typealias c_2 = TableInfo.ForeignKeyWithSequence

fun c_2(from: String, id: Int, sequence: Int, to: String): TableInfo.ForeignKeyWithSequence = TableInfo.ForeignKeyWithSequence(id, sequence, from, to)
