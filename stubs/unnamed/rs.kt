package unnamed

import androidx.compose.runtime.MutableState

/** Stand-in for Compose animation's AnimationScope under its obfuscated name (MultiActionLambda cases 0 and 9): [e] its value, [a] cancels the animation. The UI host runs no animation frames. */
abstract class rs {
    abstract val e: MutableState<Any?>

    abstract fun a()
}
