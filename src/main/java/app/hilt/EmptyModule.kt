package app.hilt

/**
 * A module of the component that provides nothing itself.
 */
class EmptyModule
