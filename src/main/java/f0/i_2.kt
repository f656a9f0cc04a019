// ui's PopupLayout under its minified name: a library internal that no path of the program reaches; j updates its dismiss action and layout direction.
package f0

abstract class i_2 {
    abstract fun j(onDismissRequest: () -> Unit, layoutDirection: u1.m)
}
