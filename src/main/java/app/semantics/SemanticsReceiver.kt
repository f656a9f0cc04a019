// Compose's SemanticsPropertyReceiver under a readable name.
@file:JvmName("SemanticsReceiverKt")
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias SemanticsReceiver = SemanticsPropertyReceiver
