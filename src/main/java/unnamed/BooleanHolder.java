/*
 * Holds one settings row in three final fields that the constructor sets once and the getters
 * return unchanged; no value is checked, so a null catalogRevision is kept as given.
 */
package unnamed;

/** A row of agent_subagent_settings. */
public final class BooleanHolder {
   public final int id;
   public final boolean autoDelegationEnabled;
   public final String catalogRevision;

   public BooleanHolder(int id, boolean autoDelegationEnabled, String catalogRevision) {
      this.id = id;
      this.autoDelegationEnabled = autoDelegationEnabled;
      this.catalogRevision = catalogRevision;
   }

   public final int getId() {
      return this.id;
   }

   public final boolean getAutoDelegationEnabled() {
      return this.autoDelegationEnabled;
   }

   public final String getCatalogRevision() {
      return this.catalogRevision;
   }
}
