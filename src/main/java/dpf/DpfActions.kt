// The DPF regeneration body's screen (the regeneration's instructions are its text), as the compiled body names it.
package dpf

typealias DpfActions = changelog.DailyLogScreen
