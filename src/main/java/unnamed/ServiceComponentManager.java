package unnamed;

import android.app.Application;
import android.app.Service;

/**
 * Holds the component of a {@link Service}. Internally, this caches the
 * component so that it isn't created each time {@link #getOrCreateComponent()} is called.
 */
public final class ServiceComponentManager implements GeneratedComponentManager {

    /**
     * The {@link Service} that has this manager.
     */
    public final Service service;

    /**
     * The cached {@link ComponentImpl} for this manager.
     */
    public ComponentImpl component;

    /**
     * Creates a {@link ServiceComponentManager}.
     *
     * @param service The Service this will manage components for.
     */
    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    /**
     * Gets a cached instance of a {@link ComponentImpl} or creates and caches one if it
     * wasn't already created. The service's application must be a
     * {@link GeneratedComponentManager}.
     */
    @Override
    public final Object getOrCreateComponent() {
        // The component is built on the first call and cached, and later calls return that same
        // instance.
        if (component == null) {
            Application app = service.getApplication();
            // The entry point can only be read from an application that is itself a component
            // manager. Otherwise an error is logged and null returned, and nothing is cached, so a
            // later call tries again.
            if (app instanceof GeneratedComponentManager) {
                // The service component is built on top of the application's component.
                AppComponentImpl appComponent = ((AppComponentImpl) (ComponentEntryPoint) EntryPointAccessors.getEntryPoint(app, ComponentEntryPoint.class)).appComponent;
                component = new ComponentImpl(appComponent);
            } else {
                CoroutineErrors.illegalState("Hilt service must be attached to an @HiltAndroidApp Application. Found: ", app.getClass());
                return null;
            }
        }
        return component;
    }
}
