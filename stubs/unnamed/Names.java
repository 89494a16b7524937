package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Stand-in for kotlinx.serialization's plugin helpers under a renamed name. */
public final class Names {
   private Names() {
   }

   public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
      PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
   }
}
