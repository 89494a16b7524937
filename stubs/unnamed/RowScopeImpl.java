package unnamed;

/** Stand-in for Compose's RowScopeInstance under its own name (UI host; compose-foundation is not on the class path). */
public final class RowScopeImpl {
   public static final RowScopeImpl INSTANCE = new RowScopeImpl();

   private RowScopeImpl() {
   }
}
