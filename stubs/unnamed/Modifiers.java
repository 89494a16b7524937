package unnamed;

/** Stand-in for Compose's Composer.materialize under a renamed holder (UI host): the same as fc0.H. */
public final class Modifiers {
   private Modifiers() {
   }

   // Composer.materialize(modifier)
   public static so4 materialize(gr2 composer, Object modifier) {
      return fc0.H(composer, (so4) modifier);
   }
}
