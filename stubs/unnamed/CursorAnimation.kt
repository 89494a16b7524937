package unnamed

/** Stand-in for Compose's CursorAnimationState under a renamed name: the cursor's blinking alpha. */
interface CursorAnimation {
    val alpha: AnimatedFloat
}
