// The list's source that ComposeLambda's kind 6 hands its items (b0.g0_2 kind 7). Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package f6

abstract class l
