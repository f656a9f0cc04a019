package com.dralator.app.eld

/** The app's state model under the name the older layer imports it by. */
typealias AppModel = com.caltafen.domain.config.AppModel
