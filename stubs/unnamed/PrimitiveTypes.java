/*
 * Declares six named levels only, with no visibility checks, unlike kotlin-reflect, which has
 * more.
 */
package unnamed;

/** Stand-in for kotlin-reflect's DescriptorVisibilities under a renamed name. */
public final class PrimitiveTypes {
   public static final PrimitiveType INTERNAL_LEVEL = new PrimitiveType("internal");
   public static final PrimitiveType PRIVATE_LEVEL = new PrimitiveType("private");
   public static final PrimitiveType PRIVATE_TO_THIS_LEVEL = new PrimitiveType("private_to_this");
   public static final PrimitiveType PROTECTED_LEVEL = new PrimitiveType("protected");
   public static final PrimitiveType PUBLIC_LEVEL = new PrimitiveType("public");
   public static final PrimitiveType LOCAL_LEVEL = new PrimitiveType("local");

   private PrimitiveTypes() {
   }
}
