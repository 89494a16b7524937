package unnamed;

/** Stand-in for an R8 outline of data-class toString under a renamed name. */
public final class BuilderAppends {
   private BuilderAppends() {
   }

   public static void appendPair(StringBuilder builder, int first, String middle, int second, String end) {
      builder.append(first).append(middle).append(second).append(end);
   }
}
