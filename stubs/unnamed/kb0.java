package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;

/** Stand-in for kotlinx.serialization's BooleanSerializer object under its obfuscated name. */
public final class kb0 {
   public static final BooleanSerializer a = BooleanSerializer.INSTANCE;

   private kb0() {
   }
}
