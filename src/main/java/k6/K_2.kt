// The DVIR list's state that ComposeLambda's kind 8 (the Add new DVIR button) hands its click. Its body exists nowhere in the tree; nothing constructs that kind: reached by no path.
package k6

abstract class K_2
