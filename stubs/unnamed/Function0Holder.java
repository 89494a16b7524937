package unnamed;

/** Material3's TabRowDefaults divider (a ComposableSingletons lambda) under a renamed holder (UI host): a 1dp HorizontalDivider. */
public final class Function0Holder {
   private Function0Holder() {
   }

   public static final mp2 tabIndicator = (composer, changed) -> {
      mn0.d(null, 1.0F, ((b41) ((gr2) composer).k(d41.a)).B, (gr2) composer, 0, 1);
      return kotlin.Unit.INSTANCE;
   };
}
