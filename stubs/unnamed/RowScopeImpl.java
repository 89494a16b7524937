package unnamed;

/** Stand-in for Compose's RowScopeInstance under its own name (UI host; compose-foundation is not on the class path). */
public final class RowScopeImpl {
   public static final RowScopeImpl INSTANCE = new RowScopeImpl();

   private RowScopeImpl() {
   }

   // RowScope.weight(modifier, weight, fill)
   public so4 weight(Object modifier, float weight, boolean fill) {
      return ((so4) modifier).F(new uihost.WeightElement(weight));
   }
}
