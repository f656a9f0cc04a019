// Voyager's Screen under the name compiled code in the tree gives it.
package app.screen

typealias Screen = cafe.adriel.voyager.core.screen.Screen
