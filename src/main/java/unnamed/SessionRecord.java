package unnamed;

/** A row of agent_approval_settings. */
public final class SessionRecord {
   public final int id;
   public final String mode;

   public SessionRecord(int id, String mode) {
      this.id = id;
      this.mode = mode;
   }

   public final int getId() {
      return this.id;
   }

   public final String getMode() {
      return this.mode;
   }
}
