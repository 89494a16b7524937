package unnamed;

import uihost.Spacing;
import kotlin.jvm.functions.Function2;
import uihost.Effects;
import uihost.ProvidedValue;

/** Stand-in for an R8-merged holder of Compose members under its obfuscated name (UI host). */
public final class ge4 {
   private ge4() {
   }

   // CompositionLocalProvider(value, content)
   public static void a(ProvidedValue value, Function2 content, gr2 composer, int changed) {
      Effects.provide(composer, value, content);
   }

   // Arrangement.Start
   public static final n10 a = new n10(0.0F, Spacing.START);
   // Arrangement.Top
   public static final n10 c = new n10(0.0F, Spacing.START);

   // MathKt.roundToInt(double)
   public static int E(double value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   // Arrangement.SpaceBetween
   public static final n10 f = new n10(0.0F, Spacing.BETWEEN);

   // Room's FlowUtil.createFlow(db, false, tables, block): the app's database runtime's observed query.
   public static QueryFlow l(RoomDatabase db, String[] tables, kotlin.jvm.functions.Function1 block) {
      return FloatMath.createFlow(db, tables, block);
   }

   // kotlin.io's closeFinally(closeable, cause)
   public static void h(java.io.Closeable closeable, Throwable cause) {
      CloseUtils.closeWith(closeable, cause);
   }

   // Arrangement.Center
   public static final n10 e = new n10(0.0F, Spacing.CENTER);

   // Float.roundToInt
   public static int D(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   // Arrangement.spacedBy(space)
   public static n10 F(float space) {
      return new n10(space, Spacing.START);
   }
}
