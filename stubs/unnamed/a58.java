package unnamed;

/** Stand-in for kotlin-reflect's TypeCheckerState options under its obfuscated name. */
public final class a58 {
   public final boolean a;
   public final boolean b;
   public final boolean c;
   public final hd3 d;
   public final au3 e;
   public final bu3 f;

   // (errorTypesEqualToAnything, stubTypesEqualToAnything, allowedTypeVariable, context, refiner, preparer)
   public a58(boolean errorTypesEqual, boolean stubTypesEqual, boolean allowedTypeVariable, hd3 context, au3 refiner, bu3 preparer) {
      this.a = errorTypesEqual;
      this.b = stubTypesEqual;
      this.c = allowedTypeVariable;
      this.d = context;
      this.e = refiner;
      this.f = preparer;
   }
}
