package unnamed;

/** Stand-in for a keyframe's animation vector (Compose animation's AnimationVector, as the keyframe spec holds it) under a renamed name. */
public interface VectorValue {
}
