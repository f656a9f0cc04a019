// The 'Last N days' chart's state that ComposeLambda's kind 2 hands its chart. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package U5

abstract class i_2
