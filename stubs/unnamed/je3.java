package unnamed;

/** Stand-in for Compose's IndicationKt under its obfuscated name (UI host): a = LocalIndication. */
public final class je3 {
   public static final r23 a = new r23();

   private je3() {
   }
}
