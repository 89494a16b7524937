package unnamed;

import kotlin.Unit;

/** kotlin's Unit under a renamed holder: INSTANCE is Unit.INSTANCE. */
public final class Completion {
   public static final Unit INSTANCE = Unit.INSTANCE;

   private Completion() {
   }
}
