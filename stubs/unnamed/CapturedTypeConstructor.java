package unnamed;

/** Stand-in for kotlin-reflect's CapturedTypeConstructor under a renamed name: the projection it captured. */
public interface CapturedTypeConstructor extends TypeConstructor {
   ArgumentValue getProjection();
}
