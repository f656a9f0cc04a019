// The image viewer's model under the package the call screen's ScreenContent names it from: app.image.ImageDataHolder.
package app.belrovan

typealias ImageDataHolder = app.image.ImageDataHolder
