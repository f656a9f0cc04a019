// An argument of ActionLambda's case-17 constructor (an older ComposerImpl layout, absent from runtime 1.12.1) under its minified name: a library internal that no path of the program reaches.
package app.state.runtime

abstract class Y_2
