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

   // MathKt.roundToInt(value)
   public static int roundToInt(float value) {
      return kotlin.math.MathKt.roundToInt(value);
   }

   // SavedStateHandleSupport's keys of creation extras, which R8 merged into this class
   public static final ChatEngineCompanion DEFAULT_ARGS_KEY = new ChatEngineCompanion("DEFAULT_ARGS_KEY");
   public static final ChatEngineCompanion VIEW_MODEL_OWNER_KEY = new ChatEngineCompanion("VIEW_MODEL_STORE_OWNER_KEY");
   public static final ChatEngineCompanion REGISTRY_OWNER_KEY = new ChatEngineCompanion("SAVED_STATE_REGISTRY_OWNER_KEY");

   // enableSavedStateHandles(owner): registers the SavedStateHandles provider in the owner's registry; not in the first commit
   public static void enableSavedStateHandles(StoreRegistryOwner owner) {
      new NotInFirstCommit("enableSavedStateHandles").invoke();
   }
}
