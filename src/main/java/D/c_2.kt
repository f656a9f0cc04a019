// foundation's context menu colours (internal in the built library) under their minified name: a library internal that no path of the program reaches.
package D

abstract class c_2
