// A material3 content scope (ScreenContentLambda case 17) under its minified name: a library internal that no path of the program reaches.
package i0

abstract class j0_2
