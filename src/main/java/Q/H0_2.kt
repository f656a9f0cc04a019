// foundation's TextFieldScrollerPosition (orientation, scroll offset) under its minified name: a library internal that no path of the program reaches (app/support/ActionLambda case 6, its saver's restore).
package Q

class H0_2(orientation: E.r0_2, offset: Float)
