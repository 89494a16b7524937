package unnamed;

/** Stand-in for Compose's ColumnScope under its obfuscated name (UI host); a is ColumnScopeInstance. */
public interface p41 extends ColumnScope {
   p41 a = new p41() {
   };
}
