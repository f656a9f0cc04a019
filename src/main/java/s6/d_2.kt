// The app's colour palette (app.theme.AppColors) under its minified name s6.d_2: its 33 colours, packed (Color.value), in the order ColorSchemes passes them, as compiled code reads them (Kotlin and Java).
package s6

open class d_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: Long,
    @JvmField val k: Long,
    @JvmField val l: Long,
    @JvmField val m: Long,
    @JvmField val n: Long,
    @JvmField val o: Long,
    @JvmField val p: Long,
    @JvmField val q: Long,
    @JvmField val r: Long,
    @JvmField val s: Long,
    @JvmField val t: Long,
    @JvmField val u: Long,
    @JvmField val v: Long,
    @JvmField val w: Long,
    @JvmField val x: Long,
    @JvmField val y: Long,
    @JvmField val z: Long,
    @JvmField val A: Long,
    @JvmField val B: Long,
    @JvmField val C: Long,
    @JvmField val D: Long,
    @JvmField val E: Long,
    @JvmField val F: Long,
    @JvmField val G: Long,
) {
    /** The background of a card (the surface colour, as AppColors.cardBackground). */
    fun b(): Long = f

    /** The secondary text colour (AppColors.secondaryText). */
    fun e(): Long = u

    /** The text colour (AppColors.text). */
    fun f(): Long = i
}
