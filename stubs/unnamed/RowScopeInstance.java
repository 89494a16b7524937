package unnamed;

/** Stand-in for Compose's RowScopeInstance under its name (UI host): weight. */
public final class RowScopeInstance {
   public static final RowScopeInstance INSTANCE = new RowScopeInstance();

   private RowScopeInstance() {
   }

   // Modifier.weight(weight, fill)
   public so4 weight(Object modifier, float weight, boolean fill) {
      return ((so4) modifier).F(new sw3(weight, fill));
   }
}
