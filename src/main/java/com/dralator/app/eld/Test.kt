/*
 * Feeds a fixed series of engine-hour readings, some repeated or lower, into an Engine one by one,
 * then prints its engine value.
 */
package com.dralator.app.eld

fun main() {
    val engine = Engine()
    listOf<Double?>(
        0.5,
        1.0,
        1.1,
        1.3,
        1.4,
        5.0,
        1.5,
        1.6,
        5.1,
        1.7,
        1.8,
        1.9,
        5.5,
        5.5,
        5.5,
        2.0,
        2.0,
        5.0
    ).forEach {
        engine.engineHour = it!!
    }

    val engine1 = engine.engine
    print(engine1)
}
