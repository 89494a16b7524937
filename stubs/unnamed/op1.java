package unnamed;

/** Stand-in for kotlin-reflect's DefinitelyNotNullType under its obfuscated name: U the original type. */
public final class op1 {
   public final b17 U;

   public op1(b17 original) {
      this.U = original;
   }
}
