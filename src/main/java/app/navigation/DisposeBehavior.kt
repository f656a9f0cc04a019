// Voyager's NavigatorDisposeBehavior under the name compiled code in the tree gives it (navigation/DeferredAction.kt); DisposeBehavior.java beside it, the first commit's decompiled copy of that class, stays out of the build with the other library copies (README).
package app.navigation

typealias DisposeBehavior = cafe.adriel.voyager.navigator.NavigatorDisposeBehavior
