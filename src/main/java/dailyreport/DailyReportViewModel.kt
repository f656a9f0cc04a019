// The model that signs a daily report's day, under the name the compiled callers import: the certify screen's
// model, whose certify(dates) signs days on the signature screen (to check).
package dailyreport

typealias DailyReportViewModel = app.certify.CertifyScreenModel
