// The list's owner that ComposeLambda's kind 6 hands its items (b0.g0_2 kind 7). Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package O5

abstract class l
