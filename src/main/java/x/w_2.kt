package x

/**
 * The padding that UpdateScreenContent's third form (a merged Material button body, which nothing
 * in the program builds) hands on.
 */
class w_2
