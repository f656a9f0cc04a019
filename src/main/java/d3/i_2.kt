// WorkManager's WorkGenerationalId under its minified name.
package d3

typealias i_2 = androidx.work.impl.model.WorkGenerationalId
