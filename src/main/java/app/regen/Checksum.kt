// StateInitializer's name for the DPF regeneration command (commands.RegenCommands.setRegen, the one the first commit's RegenActionCallback calls): starts ([on]) or stops the regen for truck make [regenId].
package app.regen

import commands.RegenCommands

fun markRegenHandled(regenId: Int, on: Boolean) = RegenCommands.setRegen(regenId, on)
