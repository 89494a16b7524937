package unnamed;

/** Stand-in for kotlin-reflect's TypeProjection under a renamed name. */
public interface ArgumentValue {
   boolean isStarProjection();

   Descriptor getType();
}
