// The runtime's slot table of an older ComposerImpl layout (absent from runtime 1.12.1) under its minified name: a library internal that no path of the program reaches.
package app.state.runtime

abstract class F0_2
