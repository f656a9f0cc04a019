// The merged small actions (kinds 6 click with an argument, 9 date toggle, 23 magnifier centre...) under their minified name: the tree's ActionDispatcher2.
package A

typealias f_2 = app.actions.ActionDispatcher2
