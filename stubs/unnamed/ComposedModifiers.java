package unnamed;

/** Compose's Composer.materialize under a renamed holder (UI host): the same as fc0.H. */
public final class ComposedModifiers {
   private ComposedModifiers() {
   }

   public static Modifier materialize(gr2 composer, Object modifier) {
      return fc0.H(composer, (so4) modifier);
   }
}
