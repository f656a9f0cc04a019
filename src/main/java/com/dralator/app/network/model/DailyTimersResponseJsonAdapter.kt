/*
 * Converts between JSON objects and DailyTimersResponse for Moshi. fromJson reads keys in any
 * order into locals, matching each name to its index in options and clearing that bit of a mask.
 * The mask then decides whether the plain constructor or a cached default-argument constructor
 * builds the result. toJson writes all eleven fields back in a fixed order. Both directions use
 * the same per-type adapters, which are built once from the given Moshi when the adapter is
 * constructed.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DailyTimersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DailyTimersResponse>() {

    // JSON field names, indexed in constructor parameter order
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cycles", "ssbs", "shifts", "timers", "ssbTimers",
        "violations", "warnings", "date", "timestamp", "maxShift", "maxDriving"
    )

    //Prepare adapters for each field
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "cycles"
    )
    /**
     * The list-of-String adapter above serves cycles, ssbs and shifts. The violations adapter
     * below serves both violations and warnings.
     */
    private val nullableTimersAdapter = moshi.adapter<Timers?>(
        Timers::class.java, emptySet(), "timers"
    )
    private val nullableSsbTimersAdapter = moshi.adapter<SsbTimers?>(
        SsbTimers::class.java, emptySet(), "ssbTimers"
    )
    private val nullableListOfViolationsAdapter = moshi.adapter<List<Violations>?>(
        Types.newParameterizedType(List::class.java, Violations::class.java), emptySet(), "violations"
    )
    /**
     * Shared by date and timestamp.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "date"
    )
    /**
     * The boxed Integer type lets a JSON null read as a null Int rather than failing. This adapter
     * serves both maxShift and maxDriving.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "maxShift"
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others. A race only means the
     * reflective lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<DailyTimersResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DailyTimersResponse)"

    //read + map
    override fun fromJson(reader: JsonReader): DailyTimersResponse {
        // 11 local vars =  11 JSON fields
        var mask = -1
        // Each local starts null, so an absent key stays null here. The mask decides whether that
        // null or the class default ends up in the object.
        var cycles: List<String>? = null
        var ssbs: List<String>? = null
        var shifts: List<String>? = null
        var timers: Timers? = null
        var ssbTimers: SsbTimers? = null
        var violations: List<Violations>? = null
        var warnings: List<Violations>? = null
        var date: String? = null
        var timestamp: String? = null
        var maxShift: Int? = null
        var maxDriving: Int? = null

        // Consume object tokens and assign local vars
        reader.beginObject()

        //while any tokens exist, process them
        while (reader.hasNext()) {
            when (reader.selectName(options)) {//get index of matching name
                //value not in expected Json
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                //save data from json to local vars
                0 -> {
                    // A present key clears its bit even when its value is JSON null, so "cycles":
                    // null yields null through the same path as a real list.
                    cycles = nullableListOfStringAdapter.fromJson(reader)
                    // Bit i matches option index i. For example, 0b1.inv() is all ones except bit
                    // 0.
                    mask = mask and (0b1.inv())
                }

                1 -> {
                    ssbs = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0b10.inv())
                }

                2 -> {
                    shifts = nullableListOfStringAdapter.fromJson(reader)
                    mask = mask and (0b100.inv())
                }

                3 -> {
                    timers = nullableTimersAdapter.fromJson(reader)
                    mask = mask and (0b1000.inv())
                }

                4 -> {
                    ssbTimers = nullableSsbTimersAdapter.fromJson(reader)
                    mask = mask and (0b10000.inv())
                }

                5 -> {
                    violations = nullableListOfViolationsAdapter.fromJson(reader)
                    mask = mask and (0b100000.inv())
                }

                6 -> {
                    warnings = nullableListOfViolationsAdapter.fromJson(reader)
                    mask = mask and (0b1000000.inv())
                }

                7 -> {
                    date = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0b10000000.inv())
                }

                8 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    mask = mask and (0b100000000.inv())
                }

                9 -> {
                    // An explicit "maxShift": null clears bit 9 and so yields null. Only an absent
                    // key gives the 50400 default.
                    maxShift = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0b1000000000.inv())
                }

                10 -> {
                    maxDriving = nullableIntAdapter.fromJson(reader)
                    mask = mask and (0b10000000000.inv())
                }

            }
        }
        // Now check if we saw all fields
        reader.endObject()
        // mask began at -1, so clearing all 11 low bits leaves -2048, which is
        // 0b11111111111.inv(). The higher bits stay set and are not checked.
        if (mask == 0b11111111111.inv()) {// all 11 low bits cleared: every field was present
            // No default can apply, so the declared constructor is called directly without
            // reflection.
            return DailyTimersResponse(
                cycles,
                ssbs,
                shifts,
                timers,
                ssbTimers,
                violations,
                warnings,
                date,
                timestamp,
                maxShift,
                maxDriving
            )
        } else {
            // Some fields were absent: use the synthetic constructor so the defaults apply
            var ctor = constructorRef
            // Look up and cache the constructor on first use
            if (ctor == null) {
                // The synthetic constructor takes the 11 declared parameters, then an int whose
                // set bits mark the parameters to replace with defaults, then a
                // DefaultConstructorMarker.
                ctor = DailyTimersResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Timers::class.java,
                    SsbTimers::class.java,
                    List::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = ctor
            }
            // Example: JSON holding only "date" clears bit 7 alone. Bits 9 and 10 stay set, so
            // maxShift becomes 50400 and maxDriving becomes 39600, and the other absent fields
            // take their null defaults. The trailing null fills the marker slot.
            return ctor.newInstance(
                cycles, ssbs, shifts, timers, ssbTimers, violations,
                warnings, date, timestamp, maxShift, maxDriving, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DailyTimersResponse?) {
        // A null value is rejected rather than written as JSON null. Callers that need null
        // support wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in a fixed order, whatever the order it was read in. For a null
        // value the name is kept only if the writer serializes nulls.
        writer.beginObject()
        //start writing each json field
        writer.name("cycles")
        nullableListOfStringAdapter.toJson(writer, value.cycles)

        writer.name("ssbs")
        nullableListOfStringAdapter.toJson(writer, value.ssbs)

        writer.name("shifts")
        nullableListOfStringAdapter.toJson(writer, value.shifts)

        writer.name("timers")
        nullableTimersAdapter.toJson(writer, value.timers)

        writer.name("ssbTimers")
        nullableSsbTimersAdapter.toJson(writer, value.ssbTimers)

        writer.name("violations")
        nullableListOfViolationsAdapter.toJson(writer, value.violations)

        writer.name("warnings")
        nullableListOfViolationsAdapter.toJson(writer, value.warnings)

        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)

        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timestamp)

        writer.name("maxShift")
        // A null maxShift or maxDriving is written as null, or dropped when the writer skips
        // nulls. Reading dropped output back yields 50400 or 39600 instead of null.
        nullableIntAdapter.toJson(writer, value.maxShift)

        writer.name("maxDriving")
        nullableIntAdapter.toJson(writer, value.maxDriving)

        writer.endObject()
    }

}
