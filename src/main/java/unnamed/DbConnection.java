package unnamed;

/** The runtime's connection under a second name (da6 is the first): Database implements it; prepare prepares a statement. */
public interface DbConnection {
   DbStatement prepare(String sql);
}
