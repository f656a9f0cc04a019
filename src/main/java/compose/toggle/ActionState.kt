package compose.toggle

/** A toggle's state: whether it is checked and what takes a new value. */
class ActionState(val checked: Boolean, val onCheckedChange: (Boolean) -> Unit)
