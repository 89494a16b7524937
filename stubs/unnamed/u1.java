package unnamed;

/** Stand-in for Typesafe Config's AbstractConfigValue under its obfuscated name (package-private in the served library). */
public abstract class u1 {
   public r07 origin;

   public u1() {
   }

   public u1(r07 origin) {
      this.origin = origin;
   }

   // newCopy(origin): each kind of value makes its own
   public u1 w(r07 origin) {
      throw new UnsupportedOperationException("newCopy");
   }

   // render(sb, indent, atRoot, options)
   public void y(StringBuilder builder, int level, boolean topLevel, fh7 options) {
      builder.append(F());
   }

   // unwrapped()
   public Object k() {
      throw new UnsupportedOperationException("unwrapped");
   }

   // valueType()
   public int c() {
      throw new UnsupportedOperationException("valueType");
   }

   // transformToString()
   public String F() {
      return null;
   }

   // canEqual(other)
   public boolean isSameKind(TransformState other) {
      return other instanceof u1;
   }
}
