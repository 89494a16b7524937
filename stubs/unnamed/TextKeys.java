package unnamed;

/** Compose UI names under a renamed holder (UI host): node setters and alignments. */
public final class TextKeys {
   // ComposeUiNode.SetMeasurePolicy
   public static final NodeUpdater setPolicy = yg.p0;
   // ComposeUiNode.SetResolvedCompositionLocals
   public static final NodeUpdater setLocals = yg.o0;
   // ComposeUiNode.SetCompositeKeyHash
   public static final NodeUpdater setKeyHash = yg.q0;
   // the node's init block
   public static final NodeCallback onAttach = yg.r0;
   // ComposeUiNode.SetModifier
   public static final NodeUpdater setModifier = yg.n0;
   // Alignment.Start
   public static final ja0 iconSlotKey = yg.g0;
   // Alignment.CenterVertically
   public static final ka0 rowSlotKey = yg.e0;

   private TextKeys() {
   }
}
