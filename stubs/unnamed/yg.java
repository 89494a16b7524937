package unnamed;

import uihost.Nodes;

/**
 * Stand-in (UI host) for an R8-merged holder of Compose UI members under its obfuscated name:
 * Alignment constants and the ComposeUiNode setters.
 */
public final class yg {
   // Alignment.Center
   public static final la0 Y = new la0(0.0F, 0.0F);
   // ComposeUiNode.SetResolvedCompositionLocals
   public static final ez o0 = Nodes.INSTANCE.getSetLocals();
   // ComposeUiNode.SetMeasurePolicy
   public static final ez p0 = Nodes.INSTANCE.getSetMeasurePolicy();
   // ComposeUiNode.SetCompositeKeyHash
   public static final ez q0 = Nodes.INSTANCE.getSetKeyHash();
   // the node's init block, run once by Updater.init
   public static final d3 r0 = Nodes.INSTANCE.getInitNode();
   // ComposeUiNode.SetModifier
   public static final ez n0 = Nodes.INSTANCE.getSetModifier();

   private yg() {
   }

   // Alignment.TopStart
   public static final la0 U = new la0(-1.0F, -1.0F);
   // Alignment.BottomStart
   public static final la0 a0 = new la0(-1.0F, 1.0F);
   // Alignment.Top
   public static final ka0 d0 = new ka0(-1.0F);
   // Alignment.CenterVertically
   public static final ka0 e0 = new ka0(0.0F);
   // Alignment.Start
   public static final ja0 g0 = new ja0(-1.0F);

   // Alignment.CenterStart
   public static final la0 X = new la0(-1.0F, 0.0F);

   // MaterialTheme.colorScheme
   public static b41 k(gr2 composer) {
      return (b41) composer.k(d41.a);
   }

   // MaterialTheme.typography
   public static d78 m(gr2 composer) {
      return (d78) composer.k(f78.a);
   }

   // Alignment.CenterHorizontally, Alignment.End
   public static final ja0 h0 = new ja0(0.0F);
   public static final ja0 i0 = new ja0(1.0F);

   // Alignment.CenterEnd
   public static final la0 Z = new la0(1.0F, 0.0F);

   // SelectionAdjustment.CharacterWithWordAccelerate, which ComposeBlockLambda's selection handle hands to the handle state
   public static final Object S0 = new Object();

   // Alignment.BottomCenter
   public static final la0 b0 = new la0(0.0F, 1.0F);
}
