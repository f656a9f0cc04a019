package app.modules

/**
 * A module of the app's component; its bindings are built in DependencyFactory and AppComponent.
 */
class DomainModule
