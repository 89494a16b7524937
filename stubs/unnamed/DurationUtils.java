package unnamed;

/** An R8-merged holder under a renamed name: each member hands on to its own library's API. */
public final class DurationUtils {
   private DurationUtils() {
   }

   // QualifiedPath: FqName.topLevel(name)
   public static DottedPath pathOf(Identifier name) {
      return new DottedPath(name.text);
   }
}
