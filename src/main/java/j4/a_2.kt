// The system bar controller (accompanist's AndroidSystemUiController, not on the class path) under its minified name: the
// driving pop-up only remembers one per view and window, so it holds nothing.
package j4

class a_2
