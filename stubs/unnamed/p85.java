package unnamed;

/** Holds Compose foundation's PagerDefaults under its obfuscated name (UI host: no pager). */
public final class p85 {
   public static final o85 a = new o85();

   private p85() {
   }
}
