package unnamed;

/** Stand-in for Compose UI's composition local helpers under a renamed name: noLocalProvidedFor fails for a local nothing provides. */
public final class ComposeHostView {
   private ComposeHostView() {
   }

   public static void noLocalProvidedFor(String name) {
      throw new IllegalStateException("CompositionLocal " + name + " not present");
   }
}
