// The theme holders' name for StateInitializer (the app's zero-argument factories, by case) as the default factory of their composition locals.
package app.locals

/** StateInitializer's case [variant]: 15 the shapes, 17 the text styles' factory, 18 the text styles. */
class LocalDefaultFactory(variant: Int) : () -> Any? by app.lanleria.StateInitializer(variant)
