// The type of the side sheet holder's cachedHolder static (app/sidesheet/UiUtils.kt). Its class exists nowhere in the tree, and
// nothing reads or sets that field: reached by no path.
package d3

abstract class h_2
