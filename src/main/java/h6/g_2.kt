// The log report's model (inspection.report.InspectionReportViewModel) under its minified name: the members compiled code reads on it, e and f, are in app/state/runtime/MiscCalls.kt.
package h6

typealias g_2 = inspection.report.InspectionReportViewModel
