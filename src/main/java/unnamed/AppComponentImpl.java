package unnamed;

/** The application component (ComponentRegistry is it): appComponent is the component itself. */
public abstract class AppComponentImpl {
   public final ComponentRegistry appComponent = (ComponentRegistry) this;
}
