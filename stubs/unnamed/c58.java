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
}
