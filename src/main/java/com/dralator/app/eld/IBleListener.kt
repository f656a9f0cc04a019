package com.dralator.app.eld

/**
 * The screens' way to ask the hosting activity to connect the ELD (MainActivity shows the device
 * search).
 */
interface IBleListener {
    fun onEldConnecClicked()
}
