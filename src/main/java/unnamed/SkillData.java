/*
 * Carries one skill's eleven values as public final fields, set once by the constructor and never
 * changed afterwards. There are no getters, so callers read the fields directly.
 */
package unnamed;

/** A row of agent_skills. */
public final class SkillData {
   public final String id;
   public final String name;
   public final String description;
   public final String systemPrompt;
   public final String triggerCommand;
   public final String iconName;
   /**
    * The three flags are primitive booleans, so unlike the string fields they can never be null.
    */
   public final boolean isEnabled;
   public final boolean isBuiltin;
   public final boolean isImmutable;
   public final String category;
   public final String resourcePath;

   public SkillData(String id, String name, String description, String systemPrompt, String triggerCommand, String iconName,
         boolean isEnabled, boolean isBuiltin, boolean isImmutable, String category, String resourcePath) {
      this.id = id;
      this.name = name;
      this.description = description;
      this.systemPrompt = systemPrompt;
      this.triggerCommand = triggerCommand;
      this.iconName = iconName;
      this.isEnabled = isEnabled;
      this.isBuiltin = isBuiltin;
      this.isImmutable = isImmutable;
      this.category = category;
      this.resourcePath = resourcePath;
   }
}
