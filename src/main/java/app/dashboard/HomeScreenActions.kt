package app.dashboard

/** The home screen's actions as the contact-support send (ActionLambda case 8) reads them: their view model. Its implementation is not in the tree. */
interface HomeScreenActions {
    val viewModel: HomeViewModel
}
