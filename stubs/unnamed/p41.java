package unnamed;

/**
 * Stand-in for Compose's ColumnScope under its obfuscated name (UI host): a = the ColumnScopeInstance;
 * a() the Modifier companion, read through the scope's class.
 */
public interface p41 extends ColumnScope {
   p41 a = new p41() {
   };

   static so4 a() {
      return po4.e;
   }
}
