package unnamed;

import uihost.SizeChangedElement;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's onSizeChanged. */
public final class hk5 {
   private hk5() {
   }

   // onSizeChanged(onSizeChanged): the handler gets the size in px as a Long, width shl 32 or height.
   public static so4 N(so4 modifier, ip2 onSizeChanged) {
      return modifier.F(new SizeChangedElement(onSizeChanged));
   }

   // ComposeSectionLambda: a filter chip (the provider groups'): its label, filled when selected
   public static void n(String label, boolean selected, xo2 onClick, gr2 composer, int changed) {
      uihost.Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      }, po4.e, true, selected, () -> {
         uihost.Ui.INSTANCE.text(composer, label, po4.e, uihost.Colors.UNSPECIFIED, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         return kotlin.Unit.INSTANCE;
      });
   }

   // ComposeSectionLambda kinds 14 and 18: a tool's page, its way back, a terminal opened for a command, and its failure handed to the agent
   public static void s(String toolId, xo2 onBack, ip2 onOpenTerminal, np2 onAskAgent, Object listState, gr2 composer, int changed) {
      ToolDetailScreen.compose(toolId, onBack, onOpenTerminal, onAskAgent, composer);
   }
}
