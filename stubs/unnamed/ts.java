package unnamed;

/** Stand-in for Compose animation's AnimationState under its obfuscated name: the state an animation ended in (AnimationResult.endState). */
public final class ts {
}
