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
   public static final ez r0 = Nodes.INSTANCE.getInitNode();
   // ComposeUiNode.SetModifier
   public static final ez n0 = Nodes.INSTANCE.getSetModifier();

   private yg() {
   }
}
