package unnamed;

import java.util.Collection;

/** Stand-in for kotlin-reflect's TypeConstructor under its obfuscated name. */
public interface c58 {
   // getSupertypes()
   Collection b();

   // getParameters()
   java.util.List getParameters();

   // getDeclarationDescriptor()
   i11 p();

   // we3: getBuiltIns(); kotlin-reflect descriptors are not built in this app
   default cs3 c() {
      throw new UnsupportedOperationException("kotlin-reflect descriptors are not built in this app");
   }

   // we3: isDenotable()
   default boolean s() {
      return true;
   }
}
