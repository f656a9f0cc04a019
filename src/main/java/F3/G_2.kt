// Lottie's RenderMode under its minified name.
package F3

typealias G_2 = com.airbnb.lottie.RenderMode
