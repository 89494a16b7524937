package unnamed;

/** Stand-in for kotlin-reflect's TypeProjectionImpl and StarProjectionImpl under a renamed name. */
public final class TypeProjection implements ArgumentValue {
   private final Descriptor type;
   private final kotlin.reflect.jvm.internal.impl.types.Variance variance;
   private final TypeParameter starOf;

   // the star projection of a type parameter
   public TypeProjection(TypeParameter parameter) {
      this.type = null;
      this.variance = kotlin.reflect.jvm.internal.impl.types.Variance.OUT_VARIANCE;
      this.starOf = parameter;
   }

   public TypeProjection(Descriptor type, kotlin.reflect.jvm.internal.impl.types.Variance variance) {
      this.type = type;
      this.variance = variance;
      this.starOf = null;
   }

   @Override
   public boolean isStarProjection() {
      return starOf != null;
   }

   // a star projection's type is its parameter's first upper bound
   @Override
   public Descriptor getType() {
      return starOf != null ? (Descriptor) starOf.getUpperBounds().get(0) : type;
   }
}
