package app.chat.ui

// Steps back one screen state; from the idle state it leaves the screen.
suspend fun StateTransitionCoroutine(viewModel: RegenViewModel) {
    // CONFIRMATION goes back to SELECT_MODEL, while PREPARATION and SELECT_MODEL go to IDLE. Any
    // other state is left unchanged.
    when {
        viewModel.stepState.value == ChatExposeStep.IDLE -> viewModel.appNavigator.navigateBack()

        viewModel.stepState.value == ChatExposeStep.PREPARATION -> {
            viewModel.stepState.value = ChatExposeStep.IDLE
        }
        viewModel.stepState.value == ChatExposeStep.SELECT_MODEL -> {
            viewModel.stepState.value = ChatExposeStep.IDLE
        }

        viewModel.stepState.value == ChatExposeStep.CONFIRMATION -> {
            viewModel.stepState.value = ChatExposeStep.SELECT_MODEL
        }
    }
}
