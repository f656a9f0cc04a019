// The tick of the shared UI holder's CountdownTimer: the same effect as CountdownTimerCompact's (G1_2).
package X5

typealias H1_2 = G1_2
