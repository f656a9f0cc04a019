// A TextMotion's linearity as its saver hands it back (a boxed value of the library's internal TextMotion.Linearity, which code outside the library cannot name).
package app.style

typealias Linearity = Any
