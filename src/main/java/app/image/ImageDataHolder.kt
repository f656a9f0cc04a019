package app.image

import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel

/**
 * The image viewer's model.
 */
class ImageDataHolder(
    val appNavigator: AppNavigator,
) : ScreenModel
