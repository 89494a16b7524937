package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Room's FlowUtil.createFlow under a renamed name; hands on to the app's database runtime. */
public final class FloatMath {
   private FloatMath() {
   }

   public static QueryFlow createFlow(RoomDatabase db, String[] tables, Function1 block) {
      return new QueryFlow(db, tables, block);
   }

   // ScreenContent: Arrangement.SpaceBetween and Arrangement.Start (R8 put them here)
   public static final n10 SPREAD_ARRANGEMENT = ge4.f;
   public static final uihost.Spacing DEFAULT_ARRANGEMENT = new uihost.Spacing(0.0F, uihost.Spacing.START);
}
