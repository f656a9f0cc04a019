// The screens' ELD-connect listener under the package the driving pop-up imports it from (com.dralator.app.eld.IBleListener).
package eld

typealias IBleListener = com.dralator.app.eld.IBleListener
