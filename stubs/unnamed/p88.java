package unnamed;

import kotlin.Unit;

/** Holds kotlin.Unit under its obfuscated name; declarations of type p88 are written as Unit. */
public final class p88 {
   public static final Unit a = Unit.INSTANCE;

   private p88() {
   }
}
