// material3's TooltipScope as the renamed package names it (hands on to h0.h3_2).
package app.coroutines

typealias h3_2 = h0.h3_2
