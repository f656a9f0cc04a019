package app.defect

// Navigates back from the DVIR screen
suspend fun DvirLoadAction(screenModel: DvirSignModel) {
    // Leaves the screen by popping one entry off the navigator stack.
    screenModel.navigator.pop()
}
