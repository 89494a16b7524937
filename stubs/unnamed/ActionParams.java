package unnamed;

/**
 * Stand-in for kotlin-reflect's CreateKCallableVisitor under a renamed name: a descriptor visitor
 * over a declaration container ([ParamsOwner]) whose visits return nothing unless overridden.
 */
public abstract class ActionParams {
   public final ParamsOwner container;

   public ActionParams(ParamsOwner container) {
      this.container = container;
   }

   // visitConstructorDescriptor(descriptor, data)
   public Object visitConstructor(ClassDescriptor descriptor, Object data) {
      return null;
   }
}
