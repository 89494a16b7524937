package unnamed;

import kotlin.Unit;

/** Holder of kotlin.Unit under its obfuscated name: a = Unit.INSTANCE. */
public final class p88 {
   public static final Unit a = Unit.INSTANCE;

   private p88() {
   }
}
