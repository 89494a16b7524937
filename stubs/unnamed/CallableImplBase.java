package unnamed;

/** Stand-in for kotlin-reflect's KCallableImpl under a renamed name: a callable of a container, its return type, data and default caller. Nothing in the app builds one. */
public abstract class CallableImplBase {
   public final ContainerScope container;

   public CallableImplBase(ContainerScope container) {
      this.container = container;
   }

   public abstract TypeReference getType();

   public abstract Object getData();

   public abstract DefaultCaller getDefaultCaller();
}
