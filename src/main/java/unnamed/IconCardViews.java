package unnamed;

/**
 * The other icon card whose restart scope R8 merged into ArgumentBinder (variant 1). Its screen is not in the
 * first commit, so it draws the chat's icon card.
 */
public abstract class IconCardViews {
   public static final void renderIconCard(int changed, xo2 onClick, gr2 composer, IconKind icon, String title,
         String subtitle) {
      ChatMessageViews.renderIconCard(changed, onClick, composer, icon, title, subtitle);
   }
}
