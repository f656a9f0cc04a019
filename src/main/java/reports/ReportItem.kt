// A nearby road report under the name the driving pop-up's report actions give it (bleScan.ReportingEvent).
package reports

typealias ReportItem = bleScan.ReportingEvent
