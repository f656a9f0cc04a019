// Names CommaxViewModel's body reads that exist nowhere else: AppStatePref.isTablet in its call form (the getter called as a function), and its new-messages rows' model (the chat's messages).
package com.dralator.app.network

import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.model.ChatData

fun AppStatePref.isTablet(): Boolean = isTablet

typealias BottomNewMessagesModel = ChatData
