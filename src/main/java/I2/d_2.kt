// Room's TableInfo.Index under its minified name.
package I2

typealias d_2 = androidx.room.util.TableInfo.Index
