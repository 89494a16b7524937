package unnamed;

/** Stand-in for AndroidCompositionLocals under a renamed name (UI host): the same LocalContext as ak.b. */
public final class AndroidLocals {
   public static final LocalKey LOCAL_CONTEXT = ak.b;

   private AndroidLocals() {
   }
}
