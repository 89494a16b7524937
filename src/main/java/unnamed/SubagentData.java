/*
 * Holds a subagent's ten values in public final fields that the constructor sets once, in
 * parameter order. They are read directly or through matching getters. Nothing checks or trims
 * them, so null or empty strings stay as given.
 */
package unnamed;

/** A row of agent_subagents. */
public final class SubagentData {
   public final String id;
   public final String name;
   public final String description;
   public final String systemPrompt;
   public final String defaultModelId;
   public final String defaultModelVariant;
   public final String departmentId;
   public final boolean isEnabled;
   public final boolean isBuiltin;
   public final int sortOrder;

   /**
    * Arguments go to fields one-to-one in the order listed. departmentId comes after the two model
    * values, so positional callers must keep that order.
    */
   public SubagentData(String id, String name, String description, String systemPrompt, String defaultModelId, String defaultModelVariant,
         String departmentId, boolean isEnabled, boolean isBuiltin, int sortOrder) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.systemPrompt = systemPrompt;
      this.defaultModelId = defaultModelId;
      this.defaultModelVariant = defaultModelVariant;
      this.departmentId = departmentId;
      this.isEnabled = isEnabled;
      this.isBuiltin = isBuiltin;
      this.sortOrder = sortOrder;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final String getSystemPrompt() {
      return this.systemPrompt;
   }

   public final String getDefaultModelId() {
      return this.defaultModelId;
   }

   public final String getDefaultModelVariant() {
      return this.defaultModelVariant;
   }

   public final String getDepartmentId() {
      return this.departmentId;
   }

   /**
    * The boolean getters reuse their fields' names, so Java callers see both a field and a method
    * called isEnabled, and the same for isBuiltin.
    */
   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final boolean isBuiltin() {
      return this.isBuiltin;
   }

   public final int getSortOrder() {
      return this.sortOrder;
   }
}
