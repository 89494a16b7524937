package unnamed;

/** Compose's Arrangement.Top (a Column's default) under a renamed holder (UI host). */
public final class ComposeScreenLambdaCtor {
   private ComposeScreenLambdaCtor() {
   }

   public static final Object DEFAULT_ARRANGEMENT = Arrangements.columnArrangement;
}
