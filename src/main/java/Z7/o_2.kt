// kotlin-reflect's MemberSignature under its minified name; o_2(signature) makes one from the joined name and descriptor (its own
// constructor is private: a method signature of that name and an empty descriptor joins to the same text).
package Z7

import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature

typealias o_2 = MemberSignature

fun o_2(signature: CharSequence): MemberSignature =
    android.support.v4.media.session.a_2.S(JvmMemberSignature.Method(signature.toString(), ""))
