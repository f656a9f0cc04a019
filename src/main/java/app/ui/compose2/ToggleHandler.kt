// What the alert's content (ExpandableTextContent) hands its tap (ActionDispatcher2 20) besides the expanded state: the alert's type, whose expanded flag is stored.
package app.ui.compose2

typealias ToggleHandler = alert.AlertType
