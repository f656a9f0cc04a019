// WorkManager's OneTimeWorkRequest under its minified name.
package androidx.work

typealias t = OneTimeWorkRequest
