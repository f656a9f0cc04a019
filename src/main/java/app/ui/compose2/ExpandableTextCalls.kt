// ExpandableTextContent's names: its toggle's argument is the alert's type (ActionDispatcher2 case 20 stores the violation or warning flag by it).
package app.ui.compose2

typealias ToggleHandler = alert.AlertType
