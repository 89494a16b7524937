package unnamed;

/** Stand-in for Compose's FontWeight.Companion under a renamed name (UI host). */
public final class FontWeights {
   // FontWeight.SemiBold
   public static final FontWeight SEMI_BOLD = ql2.X;

   private FontWeights() {
   }

   // FontWeight.SemiBold
   public static final FontWeight semiBold = ql2.X;

   public static final ql2 BOLD = new ql2(700);
   public static final ql2 MEDIUM = ql2.W;

   // SettingsSectionLambda: FontWeight.SemiBold for titles and the section header
   public static final ql2 TITLE = ql2.X;
   public static final ql2 HEADER = ql2.X;
   // ChatContentLambda: the weight of a list row's title (FontWeight.Medium)
   public static final ql2 EMPHASIS = ql2.W;

   // ScreenContent: FontWeight.SemiBold for the sampling section's labels
   public static final ql2 STRONG = ql2.X;

   // WorkspaceComposable: FontWeight.Medium
   public static final ql2 medium = ql2.W;
}
