// The override strategy kotlin-reflect's DescriptorResolverUtils.resolveOverrides hands to OverridingUtil (the library's own is an
// anonymous class no other code may name), under its minified name: a fake override gets its visibility resolved (the error reporter
// told when it can't be) and joins the result; conflicts are ignored; in a static context only fake overrides record what they override.
package S7

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter

class a_2(private val errorReporter: ErrorReporter, private val result: MutableSet<Any?>, private val isStaticContext: Boolean) :
    NonReportingOverrideStrategy() {
    override fun addFakeOverride(fakeOverride: CallableMemberDescriptor) {
        OverridingUtil.resolveUnknownVisibilityForMember(fakeOverride) { errorReporter.reportCannotInferVisibility(it) }
        result.add(fakeOverride)
    }

    override fun conflict(fromSuper: CallableMemberDescriptor, fromCurrent: CallableMemberDescriptor) {
    }

    override fun setOverriddenDescriptors(member: CallableMemberDescriptor, overridden: Collection<CallableMemberDescriptor>) {
        if (isStaticContext && member.kind != CallableMemberDescriptor.Kind.FAKE_OVERRIDE) {
            return
        }
        super.setOverriddenDescriptors(member, overridden)
    }
}
