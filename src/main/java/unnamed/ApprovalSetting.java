package unnamed;

/** The agent_approval_settings row as ApprovalRepository reads it: the mode is the approval mode's key. */
public final class ApprovalSetting extends SessionRecord {
   public ApprovalSetting(int id, String mode) {
      super(id, mode);
   }

   public final String getAuthMode() {
      return this.mode;
   }
}
