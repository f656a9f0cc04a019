package app.ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The login screen's buttons under the package it names them in: the screens' own PrimaryButton and SecondaryButton, taking the app's action objects as clicks. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, onClick: () -> Any?, text: String, testTag: String = text) =
    components.PrimaryButton(modifier, text, { onClick() }, testTag = testTag)

@Composable
fun SecondaryButton(modifier: Modifier = Modifier, onClick: () -> Any?, text: String, testTag: String = text) =
    components.SecondaryButton(modifier.testTag(testTag), text, { onClick() })
