package unnamed;

import kotlin.jvm.internal.PropertyReference;

/** Stand-in for kotlin's PropertyReference under a renamed name. */
public abstract class PropertyReferenceBase extends PropertyReference {
   public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }
}
