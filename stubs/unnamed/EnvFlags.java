package unnamed;

/** Stand-in for the Conscrypt loader's settings under a renamed name: the app bundles Conscrypt (the served conscrypt jar), so its public class is loaded. */
public final class EnvFlags {
   public static final boolean useBundledConscrypt = true;

   private EnvFlags() {
   }
}
