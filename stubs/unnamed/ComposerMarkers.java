package unnamed;

/** Compose's Composer.Companion under a renamed name (UI host): EMPTY = Composer.Empty. */
public final class ComposerMarkers {
   public static final EmptyMarker EMPTY = w81.a;

   private ComposerMarkers() {
   }

   // Composer.Empty under the name SubagentSettingsContent reads
   public static final te8 empty = w81.a;
}
