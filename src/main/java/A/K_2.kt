// The home view model's merged click actions under their minified name (the tree's HomeClickAction).
package A

typealias K_2 = app.ui.compose2.HomeClickAction
