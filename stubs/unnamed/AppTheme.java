package unnamed;

/** Compose's ComposeUiNode.Companion under a renamed name (UI host): only touched (getClass()) before a node is made. */
public final class AppTheme {
   public static final AppTheme COMPANION = new AppTheme();

   private AppTheme() {
   }

   // the same companion under the name SubagentSettingsContent touches
   public static final AppTheme instance = COMPANION;

   // Compose's Composer.Empty under the name ComposeLambda2 reads
   public static final TypeKey EMPTY = w81.a;
   // ChatContentLambda: the companion under its name
   public static final AppTheme INSTANCE = COMPANION;

   // the same companion under the name ScreenContent touches
   public static final AppTheme DEFAULT = COMPANION;
}
