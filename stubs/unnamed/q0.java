package unnamed;

/** Stand-in for a kotlin-reflect lambda class under its obfuscated name; kind 21: the nullability annotation state stored for an annotation's name in its holder's map. */
public final class q0 implements ip2 {
   public final int kind;
   public final TaggedValue holder;

   public q0(int kind, TaggedValue holder) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public Object invoke(Object name) {
      return ((java.util.Map) holder.first).get(name);
   }
}
