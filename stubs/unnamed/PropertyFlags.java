package unnamed;

/** Stand-in for a renamed settings object with enabled and visible switches (SwitchFunction's builder lambdas set both). */
public final class PropertyFlags {
   public boolean enabled;
   public boolean visible;
}
