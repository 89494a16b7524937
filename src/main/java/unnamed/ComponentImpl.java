package unnamed;

/** A service's component, built on the application component (ServiceComponentManager). */
public final class ComponentImpl {
   public final AppComponentImpl appComponent;

   public ComponentImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
   }
}
