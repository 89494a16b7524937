package unnamed;

/**
 * Stand-in for an R8-merged class under a renamed name: the type of Compose's Composer.Empty
 * sentinel (te8), and a lambda class whose kind picks the lambda (26 is the database builder's
 * open-helper factory, which the app's database runtime does not use).
 */
public class ListProcessor {
   public int kind;

   public ListProcessor() {
   }

   public ListProcessor(int kind) {
      this.kind = kind;
   }
}
