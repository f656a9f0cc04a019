// G2.F, a class R8 merged from several; as DailyLogScaffoldLambda builds it, material3 Scaffold's FAB placement: a the FAB's left edge, c its height (the third argument as the compiled call passes it).
package G2

class F(@JvmField val a: Int, @JvmField val c: Int, kind: Int)
