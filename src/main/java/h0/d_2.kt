package h0

/** The content that UpdateScreenContent's third form (a merged Material button body, which nothing in the program builds) hands on. */
class d_2
