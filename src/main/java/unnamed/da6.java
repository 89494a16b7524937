package unnamed;

/**
 * The runtime's connection under its obfuscated name, as the insert adapters and the merged DAO
 * lambdas receive it. Database implements it; W prepares a statement.
 */
public interface da6 {
   Cursor2 W(String sql);
}
