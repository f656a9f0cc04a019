// WorkManager's WorkSpec under its minified name (its id a and generation t are in app/state/runtime/MiscCalls.kt).
package d3

typealias o_2 = androidx.work.impl.model.WorkSpec
