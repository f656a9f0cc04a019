// The draw scope a modifier node draws in (ui's LayoutNodeDrawScope) under its minified name.
package X0

typealias L_2 = androidx.compose.ui.graphics.drawscope.ContentDrawScope
