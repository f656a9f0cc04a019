// What ComposeLambda's kind 9 hands the top bar (X5.J0_2) beside the menu action. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package o6

abstract class l0_2
