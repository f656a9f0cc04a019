// The measured element DutyGraphUtils.onSizeMeasured names, under the package compiled code names; nothing in the
// build implements onSizeMeasured or names a target.
package measure

abstract class MeasureTarget
