// The road report's kind under the name ComposableWrapper's kind 2 (the restart of the road report button a_2.n) gives it.
package entry

typealias EntryType = bleScan.ReportType
