// material3's time picker size tokens under their minified holder (in dp): w and u the hour/minute field's width and height, s the separator's height.
package j0

object N_2 {
    @JvmField val w: Float = 96f
    @JvmField val u: Float = 80f
    @JvmField val s: Float = 80f
}
