package unnamed

/**
 * The items of two list pages' LazyColumns (WirelessAdbLambda variants 0 and 1): the first
 * commit holds only their arguments (actions, states and texts, or the account screen's view
 * model and its states), not what the items show, so composing them fails.
 */
class PanelListContent private constructor(private val arguments: List<Any?>) : ip2 {
    constructor(
        firstAction: xo2, firstState: ta7<*>, secondState: ta7<*>, secondAction: xo2, thirdState: ta7<*>, fourthState: ta7<*>,
        firstText: String, thirdAction: xo2, fifthState: ta7<*>, fourthAction: xo2, sixthState: ta7<*>, secondText: String, fifthAction: xo2,
    ) : this(listOf(firstAction, firstState, secondState, secondAction, thirdState, fourthState, firstText, thirdAction, fifthState, fourthAction, sixthState, secondText, fifthAction))

    constructor(
        screenModel: ScreenViewModel, firstState: ta7<*>, secondState: ta7<*>, thirdState: ta7<*>, fourthState: ta7<*>, fifthState: ta7<*>,
        firstInput: cs4<*>, secondInput: cs4<*>, thirdInput: cs4<*>, fourthInput: cs4<*>, sixthState: ta7<*>, fifthInput: cs4<*>, lastState: ta7<*>,
    ) : this(listOf(screenModel, firstState, secondState, thirdState, fourthState, fifthState, firstInput, secondInput, thirdInput, fourthInput, sixthState, fifthInput, lastState))

    override fun invoke(listScope: Any?): Any? =
        throw UnsupportedOperationException("The list page's items (${arguments.size} arguments) are not in the first commit")
}
