// The text styles holder's name (app.theme.Typography.textStyles) for StateInitializer, the app's zero-argument factories by case.
package app.style

/** StateInitializer's case [variant] (the holder passes 19). */
class StyleLambda(variant: Int) : () -> Any? by app.lanleria.StateInitializer(variant)
