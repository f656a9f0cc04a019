// The runtime's slot-table anchor of an older ComposerImpl layout under its minified name (runtime 1.12.1's GapAnchor is internal): a library internal that no path of the program reaches.
package k0

abstract class a_2
