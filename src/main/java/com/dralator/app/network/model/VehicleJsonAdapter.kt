/*
 * Converts Vehicle to and from a JSON object of seventeen keys, handing each value to a shared
 * Moshi adapter for Int, String, Boolean or EldAddress. fromJson reads keys in any order into
 * locals and clears a bit in mask0 for each of fourteen tracked properties it sees. It then calls
 * the plain constructor when every tracked key was present, or else the Kotlin synthetic defaults
 * constructor, found by reflection and cached in constructorRef. toJson writes all seventeen keys
 * in a fixed order. The options list, the when indices, the mask bits, the constant -131023 and
 * the reflected parameter types must change together whenever Vehicle's properties change.
 */
package com.dralator.app.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vehicle>() {

    @Volatile
    private var constructorRef: Constructor<Vehicle>? = null

    /**
     * A name's position in this list is the index selectName returns, so the when branches in
     * fromJson rely on this exact order; for example "is_active" is 5 and "odometerOffset" is 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "companyId", "createdAt", "eld_number", "fuel_type", "id", "is_active",
        "license_issue_place", "license_number", "make", "model", "notes",
        "truck_number", "updatedAt", "vin", "year", "eld", "odometerOffset"
    )

    /**
     * One Int? adapter serves companyId, id and odometerOffset.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "companyId")

    /**
     * Shared by every String property, so each one accepts either a JSON string or a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullableEldAddressAdapter: JsonAdapter<EldAddress?> =
        moshi.adapter(EldAddress::class.java, emptySet(), "eld")

    override fun toString(): String = "GeneratedJsonAdapter(Vehicle)"

    override fun fromJson(reader: JsonReader): Vehicle {
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        // Every local starts as null, so an absent key and an explicit JSON null leave the same
        // value here; only mask0 records whether a tracked key was present.
        var companyId: Int? = null
        var createdAt: String? = null
        var eldNumber: String? = null
        var fuelType: String? = null
        var id: Int? = null
        var isActive: Boolean? = null
        var licenseIssuePlace: String? = null
        var licenseNumber: String? = null
        var make: String? = null
        var model: String? = null
        var notes: String? = null
        var truckNumber: String? = null
        var updatedAt: String? = null
        var vin: String? = null
        var year: String? = null
        var eld: EldAddress? = null
        var odometerOffset: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // companyId, id (branch 4) and isActive (branch 5) clear no bit, so when their
                // keys are absent they reach the constructor as null and not as a default.
                0 -> companyId = nullableIntAdapter.fromJson(reader)
                1 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    eldNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    fuelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> id = nullableIntAdapter.fromJson(reader)
                5 -> isActive = nullableBooleanAdapter.fromJson(reader)
                6 -> {
                    licenseIssuePlace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    licenseNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    make = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    model = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    notes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    truckNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    vin = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    year = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    eld = nullableEldAddressAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    odometerOffset = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming a name it does not know, so skipName
                    // and then skipValue discard the whole unknown pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every defaulted property was read, so no defaults are needed
        if (mask0 == -131023) {
            return Vehicle(
                companyId, createdAt, eldNumber, fuelType, id, isActive,
                licenseIssuePlace, licenseNumber, make, model, notes,
                truckNumber, updatedAt, vin, year, eld, odometerOffset
            )
        }

        // Otherwise use the synthetic defaults constructor with the mask
        val localConstructor: Constructor<Vehicle> = this.constructorRef
            ?: Vehicle::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, EldAddress::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments follow the reflected signature: the seventeen values, then mask0 as the
        // primitive int that marks which parameters take their defaults, then null for the marker
        // parameter. A type list that does not match Vehicle's declared constructor makes
        // getDeclaredConstructor throw NoSuchMethodException.
        return localConstructor.newInstance(
            companyId, createdAt, eldNumber, fuelType, id, isActive,
            licenseIssuePlace, licenseNumber, make, model, notes,
            truckNumber, updatedAt, vin, year, eld, odometerOffset,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: Vehicle?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null properties go through the nullable adapters, and with Moshi's default writer
        // settings a null value drops its key, so reading that output back leaves the property's
        // bit set and applies its default.
        writer.beginObject()
        writer.name("companyId"); nullableIntAdapter.toJson(writer, value.companyId)
        writer.name("createdAt"); nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("eld_number"); nullableStringAdapter.toJson(writer, value.eld_number)
        writer.name("fuel_type"); nullableStringAdapter.toJson(writer, value.fuelType)
        writer.name("id"); nullableIntAdapter.toJson(writer, value.id)
        writer.name("is_active"); nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("license_issue_place"); nullableStringAdapter.toJson(writer, value.licenseIssuePlace)
        writer.name("license_number"); nullableStringAdapter.toJson(writer, value.licenseNumber)
        writer.name("make"); nullableStringAdapter.toJson(writer, value.make)
        writer.name("model"); nullableStringAdapter.toJson(writer, value.model)
        writer.name("notes"); nullableStringAdapter.toJson(writer, value.notes)
        writer.name("truck_number"); nullableStringAdapter.toJson(writer, value.truckNumber)
        writer.name("updatedAt"); nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("vin"); nullableStringAdapter.toJson(writer, value.vin)
        writer.name("year"); nullableStringAdapter.toJson(writer, value.year)
        writer.name("eld"); nullableEldAddressAdapter.toJson(writer, value.eld)
        writer.name("odometerOffset"); nullableIntAdapter.toJson(writer, value.odometerOffset)
        writer.endObject()
    }
}
