package unnamed;

/**
 * Stand-in for Compose foundation's PagerState under its obfuscated name (also held by TaggedValue's kind 12): F the page
 * count's state, d its layout info, G its Saver. The UI host has no pager, so none is made.
 */
public abstract class go1 {
   public static final ob3 G = new ob3() {
   };

   public u95 F;
   public f85 d;
}
