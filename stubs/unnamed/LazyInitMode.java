package unnamed;

import kotlin.LazyThreadSafetyMode;

/** Stand-in for kotlin.LazyThreadSafetyMode under a renamed name. */
public enum LazyInitMode {
   SYNCHRONIZED(LazyThreadSafetyMode.SYNCHRONIZED),
   PUBLICATION(LazyThreadSafetyMode.PUBLICATION),
   NONE(LazyThreadSafetyMode.NONE);

   public final LazyThreadSafetyMode mode;

   LazyInitMode(LazyThreadSafetyMode mode) {
      this.mode = mode;
   }
}
