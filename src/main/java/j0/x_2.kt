// material3's motion scheme tokens (FastSpatial, FastEffects...): stands in for the library's internal MotionSchemeKeyTokens (app.coroutines.E1_2.o maps each to it).
package j0

enum class x_2 { DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects }
