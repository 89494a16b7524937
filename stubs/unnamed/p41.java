package unnamed;

/** Stand-in for Compose's ColumnScopeInstance under its obfuscated name (UI host): a = the instance. */
public final class p41 implements ColumnScope {
   public static final p41 a = new p41();

   private p41() {
   }
}
