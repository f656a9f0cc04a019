// javax.inject's Provider (a Hilt multibinding entry) under its minified name.
package e7

typealias a_2<T> = javax.inject.Provider<T>
