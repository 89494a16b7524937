package unnamed;

/** An R8 outline of Compose's node setup under a renamed holder (UI host). */
public final class UsageEstimator {
   private UsageEstimator() {
   }

   // set(SetModifier, modifier) on the open node, then the weight element for its child
   public static Modifier applyWeight(Composer composer, Modifier modifier, NodeUpdater setModifier, float weight, boolean fill) {
      oy2.K((ez) setModifier, composer, modifier);
      return new sw3(weight, fill);
   }

   // Color.copy(alpha)
   public static long withAlpha(float alpha, long color) {
      return s31.b(alpha, color);
   }

   // An R8 outline of the context report's fallback total: the fixed, message, tool and summary tokens summed
   public static int estimateTotal(int fixedTokens, int messageTokens, int toolTokens, int summaryTokens) {
      return fixedTokens + messageTokens + toolTokens + summaryTokens;
   }

   // An R8 outline: the text and a closing character appended, as a string
   public static String join(StringBuilder builder, String text, char end) {
      return builder.append(text).append(end).toString();
   }

   // ChatContentLambda: a when without a matching branch inside a composable: the branch's group, then
   // NoWhenBranchMatchedException
   public static RuntimeException noBranchMatched(gr2 composer, int key, boolean isNode) {
      composer.e0(key);
      composer.r(isNode);
      return new kotlin.NoWhenBranchMatchedException();
   }
}
