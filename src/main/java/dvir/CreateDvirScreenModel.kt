// The DVIR create screen's model under the name the compiled callers import: app.caltevik.DefectsViewModel.
package dvir

typealias CreateDvirScreenModel = app.caltevik.DefectsViewModel
