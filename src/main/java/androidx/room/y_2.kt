// AndroidX Room's RoomDatabase under its minified name.
package androidx.room

typealias y_2 = RoomDatabase
