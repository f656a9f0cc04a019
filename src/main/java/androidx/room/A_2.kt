// AndroidX Room's RoomOpenHelper.ValidationResult under its minified name, made with the message first.
package androidx.room

typealias A_2 = RoomOpenHelper.ValidationResult

fun A_2(expectedFoundMsg: String?, isValid: Boolean) = RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
