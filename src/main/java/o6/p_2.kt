// What the shared UI holder's TextInputDialog hands its confirm action with the text (its "owner"). Nothing calls the
// dialog, and no class in the app takes it, so nothing tells what it is: any value.
package o6

typealias p_2 = Any
