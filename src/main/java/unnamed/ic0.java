package unnamed;

import uihost.Ui;

/** Small app composables. */
public final class ic0 {
   private ic0() {
   }

   // A round dot of color, 10dp across (the terminal header's window dots).
   public static void w(long color, gr2 composer, int changed) {
      Ui.INSTANCE.box(composer, g27.l(po4.e, 10.0F).F(new uihost.BackgroundElement(color, 5.0F)), Ui.INSTANCE.getTopStart(), () -> kotlin.Unit.INSTANCE);
   }

   // kotlin-reflect's property signature (R8 merged it here; mask 40 or 48 picks field or synthetic method); never reached (see kt)
   public static uj4 W(bp5 proto, jt4 nameResolver, cw1 typeTable, int mask) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // kotlin-reflect's property signature for a getter or field; never reached (see kt)
   public static uj4 V(bp5 proto, jt4 nameResolver, cw1 typeTable, boolean field, boolean syntheticMethod, boolean requireHasFieldFlag) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // the approval dialog's buttons: C leaves the request for later, O submits the answer
   public static final kotlin.jvm.functions.Function3 C = (scope, composer, changed) -> new uihost.TextContent("稍后").invoke(composer, changed);
   public static final kotlin.jvm.functions.Function3 O = (scope, composer, changed) -> new uihost.TextContent("批准").invoke(composer, changed);

   // The build settings footer (ConfigViewModel's selection): its content is not in the first commit.
   public static void A(xo2 onClick, SelectionState selection, gr2 composer, int changed) {
      throw new UnsupportedOperationException("the build settings footer is not in the first commit");
   }

   // ComposeSectionLambda kinds 23 and 21: a flow's controls and a sandbox list (not in the first commit)
   public static void C(xo2 first, xo2 second, xo2 third, ip2 onChange, FlagState state, gr2 composer, int changed) {
      new NotInFirstCommit("the flow's controls").invoke(composer, changed);
   }

   public static void q(String title, SandboxReadyStatus status, java.util.ArrayList items, String selected, ip2 onSelect, gr2 composer, int changed) {
      new NotInFirstCommit("the sandbox list").invoke(composer, changed);
   }
}
