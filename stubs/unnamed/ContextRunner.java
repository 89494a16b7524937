package unnamed;

/** Stand-in for R8-merged Room helpers under a renamed name. */
public final class ContextRunner {
   private ContextRunner() {
   }

   // Room's MigrationContainer.contains(start, end)
   public static boolean containsMigration(MigrationContainer container, int start, int end) {
      return container.contains(start, end);
   }

   // ErrorCatchingSuspendLambda.kt: Kotlin's receiver.let(block)
   public static Object runWith(Object receiver, kotlin.jvm.functions.Function1<Object, Object> block) {
      return block.invoke(receiver);
   }

   // BinaryField571Element: BouncyCastle's Nat576.isZero64(x)
   public static boolean isZero(long[] x) {
      return org.bouncycastle.math.raw.Nat576.isZero64(x);
   }
}
