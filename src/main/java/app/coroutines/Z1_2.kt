// A top app bar's actions holder (f: the actions, laid out in a row): stands in for the material3 internal that its actions row captures.
package app.coroutines

class Z1_2(@JvmField val f: (Any?, Any?, Int) -> Any?)
