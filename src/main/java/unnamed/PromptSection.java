package unnamed;

/** A part of the system prompt: its name, whether it must be kept, its priority, its text, whether the provider may cache it, and whether it overflowed the budget. */
public final class PromptSection {
   public final String name;
   public final boolean required;
   public final int priority;
   public final String content;
   public final boolean cacheable;
   public final boolean overflowed;

   public PromptSection(String name, boolean required, int priority, String content, boolean cacheable, boolean overflowed) {
      this.name = name;
      this.required = required;
      this.priority = priority;
      this.content = content;
      this.cacheable = cacheable;
      this.overflowed = overflowed;
   }
}
