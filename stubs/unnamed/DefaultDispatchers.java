package unnamed;

/** A static that R8 left a read of in MagnifierElement.update (the value is dropped), under a renamed name. */
public final class DefaultDispatchers {
   public static final Object value = null;

   private DefaultDispatchers() {
   }
}
