// WorkManager under its minified name.
package V2

typealias q_2 = androidx.work.WorkManager
