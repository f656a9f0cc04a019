// The dialog a material3 modal bottom sheet runs in (a ComponentDialog), under its minified name.
package app.coroutines

typealias L0_2 = androidx.activity.ComponentDialog
