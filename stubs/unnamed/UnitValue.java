package unnamed;

/** The value the decompiled composable lambdas return, under a renamed name (Unit; nothing reads it). */
public final class UnitValue {
   public static final UnitValue INSTANCE = new UnitValue();

   private UnitValue() {
   }

   // the same value as kotlin.Unit, for callers that return it
   public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
