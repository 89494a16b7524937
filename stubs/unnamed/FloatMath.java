package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's FlowUtil.createFlow under a renamed name; hands on to the app's database runtime. */
public final class FloatMath {
   private FloatMath() {
   }

   public static QueryFlow createFlow(RoomDatabase db, String[] tables, Function1 block) {
      return new QueryFlow(db, tables, block);
   }

   // MathKt.roundToInt(value)
   public static int roundToInt(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }
}
