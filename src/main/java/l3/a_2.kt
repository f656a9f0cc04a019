// Voyager's ScreenModel under its minified name.
package l3

typealias a_2 = cafe.adriel.voyager.core.model.ScreenModel
