// The PDF view factory over a report's bytes (app.ui.compose2.PdfViewFactory) under its minified name; mode 2 builds a new full-size view from a Context.
package X5

typealias q_2 = app.ui.compose2.PdfViewFactory
