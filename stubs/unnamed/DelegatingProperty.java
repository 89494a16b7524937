package unnamed;

/**
 * Stand-in for kotlin's property reference base under a renamed name (DelegatingMutableProperty): delegate() is
 * the property it stands for, as the callback gives it.
 */
public abstract class DelegatingProperty {
   private final Callback callback;

   public DelegatingProperty(Callback callback) {
      this.callback = callback;
   }

   public final Object delegate() {
      return this.callback.invoke();
   }
}
