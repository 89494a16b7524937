package unnamed;

/** Stand-in for Typesafe Config's SimpleConfigList under its obfuscated name. */
public final class o07 extends u1 {
   public final r07 origin;
   public final java.util.List values;
   public final Object status;

   public o07(r07 origin, java.util.List values, Object status) {
      this.origin = origin;
      this.values = values;
      this.status = status;
   }
}
