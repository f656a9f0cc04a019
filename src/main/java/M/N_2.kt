// A lazy layout's semantic state (scroll position and extent for accessibility): stands in for foundation's internal LazyLayoutSemanticState, which code outside the library cannot name.
package M

interface N_2
