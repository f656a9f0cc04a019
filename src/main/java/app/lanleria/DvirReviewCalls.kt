// The DVIR review form's (DvirReviewContent) names for the create screen's pieces, each the first-commit class or field it calls.
package app.lanleria

import app.caltevik.DefectsViewModel

/** The screen the form's Next carries (CreateDvirScreen: its DVIR when one is edited). */
typealias PrivoNixContent = CreateDvirScreen

/** A defects row's tap: opens the defects list on its tab. */
typealias DefectsRowClickHandler = DefectsDialogAction

/** The form's back/next handler. */
typealias DvirReviewCallback = DvirNavigationAction

/** The truck's defects (the unit's). */
val DefectsViewModel.truckDefects get() = unitDefects
