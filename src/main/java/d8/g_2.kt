// kotlin-reflect's VersionRequirementTable under its minified name, and its companion (EMPTY, the minified static d8.g_2.b, and create).
// Kotlin reads the class without its metadata, so the companion is fetched as the Java field it is.
@file:JvmName("g_2Kt")
package d8

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable

typealias g_2 = VersionRequirementTable

val versionRequirementTables: VersionRequirementTable.Companion =
    VersionRequirementTable::class.java.getField("Companion").get(null) as VersionRequirementTable.Companion
