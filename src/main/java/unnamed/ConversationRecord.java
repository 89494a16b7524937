/*
 * Holds one stored chat session as final fields, each set once by the constructor and read back
 * through a getter of the same name. Nothing here checks or changes a value, so a null string
 * passes through unchanged.
 */
package unnamed;

/** A row of harness_sessions. */
public final class ConversationRecord extends ResultHolder2 {
   public final String id;
   public final String title;
   public final long createdAt;
   public final long updatedAt;
   public final String modelId;
   public final String modelVariant;
   public final String workspace;
   public final String projectType;
   public final String approvalMode;

   /**
    * The parameters follow the field order, and createdAt and updatedAt are both long, so swapping
    * them at a call site still compiles.
    */
   public ConversationRecord(String id, String title, long createdAt, long updatedAt, String modelId, String modelVariant,
         String workspace, String projectType, String approvalMode) {
      this.id = id;
      this.title = title;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.modelId = modelId;
      this.modelVariant = modelVariant;
      this.workspace = workspace;
      this.projectType = projectType;
      this.approvalMode = approvalMode;
   }

   public final String getId() {
      return this.id;
   }

   public final String getTitle() {
      return this.title;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   public final String getModelId() {
      return this.modelId;
   }

   public final String getModelVariant() {
      return this.modelVariant;
   }

   public final String getWorkspace() {
      return this.workspace;
   }

   public final String getProjectType() {
      return this.projectType;
   }

   public final String getApprovalMode() {
      return this.approvalMode;
   }
}
