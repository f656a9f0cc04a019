// Kotlin's Pair under the name the log edit screen's model and its time update (DutyViewModel, DutyDateTimeUpdateAction) import.
package app.coroutines

typealias Y2_2<A, B> = kotlin.Pair<A, B>
