package unnamed;

/** Stand-in for Compose's RowScopeInstance under its obfuscated name (UI host). */
public final class f56 implements e56 {
   public static final f56 a = new f56();

   private f56() {
   }

   // RowScope.weight(modifier, weight, fill)
   public so4 b(so4 modifier, float weight, boolean fill) {
      return modifier.F(new sw3(weight, fill));
   }
}
