package unnamed;

/** Stand-in for Material3's ButtonDefaults under its obfuscated name (UI host). */
public final class rj0 {
   // ButtonDefaults.ContentPadding
   public static final r75 a = new r75(24.0F, 8.0F, 24.0F, 8.0F);

   private rj0() {
   }

   // ButtonDefaults.outlinedButtonColors(): no container, primary content
   public static qj0 f(gr2 composer) {
      return new qj0(0L, ((b41) composer.k(d41.a)).a);
   }

   // ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, mask): bit 1 of mask
   // takes the primary colour for the content
   public static qj0 g(long containerColor, long contentColor, long disabledContainerColor, gr2 composer, int mask) {
      return new qj0(containerColor, (mask & 2) != 0 ? ((b41) composer.k(d41.a)).a : contentColor);
   }

   // ButtonDefaults.textButtonColors(contentColor, ...): the content colour over no container (ComposeBlockLambda)
   public static qj0 a(long contentColor, long disabledContentColor, gr2 composer, int mask) {
      return new qj0(0L, contentColor);
   }
}
