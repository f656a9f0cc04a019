/*
 * Prints the percent per second of a 480-second total (100 / 480, about 0.2083), then the share
 * for 480 − 360 = 120 seconds, which is 25.
 */
package com.dralator.app.commons

object Main {

    @JvmStatic
    fun main(args: Array<String>) {
        val totalInSeconds: Long = 480000 / 1000

        val procentInSecond = 100F / (totalInSeconds)

        println(procentInSecond)

        println((totalInSeconds - 360).times(procentInSecond))
    }

}
