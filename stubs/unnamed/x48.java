package unnamed;

/** Stand-in for kotlin-reflect's TypeAttributes under its obfuscated name (AnnotationSet's other name): V the empty set. */
public final class x48 extends AnnotationSet {
   public static final x48 V = new x48(java.util.Collections.emptyList());

   public x48(java.util.List attributes) {
      super(attributes);
   }

   // we3: TypeAttributes.Companion, read for its null check alone
   public static final Object U = new Object();
}
