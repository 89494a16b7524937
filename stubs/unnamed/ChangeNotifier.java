package unnamed;

/** Compose's Composer.Empty sentinel type under a renamed name (UI host): the same object as w81.a. */
public interface ChangeNotifier {
}
