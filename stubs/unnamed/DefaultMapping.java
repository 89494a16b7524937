package unnamed;

/** Stand-in for a composable singleton under a renamed name (UI host): the empty default of an action slot, which draws nothing. */
public final class DefaultMapping implements PairCallback {
   public static final DefaultMapping INSTANCE = new DefaultMapping();

   private DefaultMapping() {
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      return kotlin.Unit.INSTANCE;
   }
}
