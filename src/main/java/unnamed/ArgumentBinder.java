/*
 * Holds the arguments for one of two icon-card renderers and, when invoked with a composer, calls
 * the renderer chosen by the constructor used. The first constructor sets variant 0 and routes to
 * ChatMessageViews; the second takes scope first, sets variant 1 and routes to IconCardViews.
 */
package unnamed;

import kotlin.Unit;

public final class ArgumentBinder implements mp2 {

   /**
    * Fixed by the constructor: 0 selects the chat-message card, and any other value selects the
    * plain icon card.
    */
   public final int variant;
   public final String firstArg;
   public final String secondArg;
   public final IconKind scope;
   public final xo2 context;

   public ArgumentBinder(String firstArg, String secondArg, IconKind scope, xo2 context, int flags) {
      super();
      this.variant = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.scope = scope;
      this.context = context;
   }

   public ArgumentBinder(IconKind scope, String firstArg, String secondArg, xo2 context, int flags) {
      super();
      this.variant = 1;
      this.scope = scope;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = p88.a;
      // Each branch casts the composer to gr2, passes the same four stored values and returns the
      // Unit value.
      switch (this.variant) {
         case 0: {
            gr2 gr = (gr2) composer;
            ChatMessageViews.renderIconCard(ft2.y0(385), this.context, gr, this.scope, this.firstArg, this.secondArg);
            return unit;
         }
         default: {
            gr2 gr = (gr2) composer;
            IconCardViews.renderIconCard(ft2.y0(7), this.context, gr, this.scope, this.firstArg, this.secondArg);
            return unit;
         }
      }
   }
}
