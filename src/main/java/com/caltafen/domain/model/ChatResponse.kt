/*
 * Pairs a list of ChatData messages with a separate integer count.
 */
package com.caltafen.domain.model

import java.util.ArrayList

data class ChatResponse(val data: ArrayList<ChatData>, val count: Int)
