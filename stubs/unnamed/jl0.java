package unnamed;

/**
 * Stand-in for kotlin-reflect's KotlinTypeFactory under its obfuscated name; see et1: never reached. R8 merged
 * Compose's awaitEachGesture into it (j), which the UI host's pointer input runs.
 */
public final class jl0 {
   private jl0() {
   }

   // flexibleType(lower, upper)
   public static n98 K(b17 lower, b17 upper) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // we3: simpleTypeWithNonTrivialMemberScope(attributes, constructor, arguments, nullable, memberScope, refiner)
   public static b17 h0(x48 attributes, c58 constructor, java.util.List arguments, boolean nullable, sj4 memberScope, Object refiner) {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // AgentSkillsPanel: WindowInsets(bottom = bottom): room kept under the chat (the host lays out no system bars)
   public static m88 n(float bottom, gr2 composer) {
      return new m88(0.0F, 0.0F, 0.0F, bottom);
   }

   // PointerDragHandler: awaitEachGesture(scope, block)
   public static Object j(yf5 scope, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
      return uihost.Pointers.awaitEachGesture(scope, block, continuation);
   }
}
