package unnamed;

/** Stand-in for kotlin-reflect's FunctionEnhancementBuilder under its obfuscated name: b its parameters and c its return type, each a descriptor with its enhancement (w85), a its qualifier. */
public final class f07 {
   public final TaggedValue owner;
   public final String name;
   public final Object a;
   public final java.util.ArrayList b = new java.util.ArrayList();
   public w85 c = new w85("V", null);

   public f07(TaggedValue owner, String name, String qualifier) {
      this.owner = owner;
      this.name = name;
      this.a = qualifier;
   }
}
