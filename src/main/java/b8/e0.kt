// kotlin-reflect's ProtoBuf.VersionRequirementTable under its minified name.
package b8

typealias e0 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.VersionRequirementTable
