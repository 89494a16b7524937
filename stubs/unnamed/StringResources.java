package unnamed;

/** Stand-in for an R8 outline of stringResource in a replace group under a renamed name (UI host): the same as s5.j. */
public final class StringResources {
   private StringResources() {
   }

   public static String groupStringResource(gr2 composer, int key, int id, gr2 resources, boolean isNode) {
      return s5.j(composer, key, id, resources, isNode);
   }
}
