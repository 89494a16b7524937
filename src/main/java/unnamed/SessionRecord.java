package unnamed;

/** A row of agent_approval_settings; ApprovalSetting is its name where it is read. */
public class SessionRecord {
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
