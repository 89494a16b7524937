package unnamed;

/** Stand-in for Compose's SemanticsConfiguration under a renamed name: its properties. */
public final class SemanticsConfig {
   public final EntryMap entries = new EntryMap();
}
