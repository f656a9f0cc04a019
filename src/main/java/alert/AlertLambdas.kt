// The animated violation/warning alert's parts under the names DropdownAlertLambda's alert (kind 1) builds them by.
package alert

/** Its transition spec: fade with expand/shrink (SemanticsMapper's kind 25). */
typealias AlertTransitionLambda = app.ui.compose2.SemanticsMapper

/** Its content: the icon, and the message while expanded; a tap toggles it (ExpandableTextContent). */
typealias AlertContentLambda = app.ui.compose2.ExpandableTextContent
