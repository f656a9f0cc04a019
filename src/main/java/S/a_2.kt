// foundation's TextContextMenuBuilderScope (the collector of a text context menu's components and filters) under its minified name.
package S

typealias a_2 = androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
