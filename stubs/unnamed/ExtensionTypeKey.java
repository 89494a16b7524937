package unnamed;

import kotlin.reflect.KClass;

/** Stand-in for a library extension key under a renamed name: the class of the extension. */
public final class ExtensionTypeKey {
   public final KClass type;

   public ExtensionTypeKey(KClass type) {
      this.type = type;
   }
}
