package unnamed;

/**
 * Listener callback with a single argument-free onReady method.
 */
public interface ReadyListener extends Listener {
    void onReady();
}
