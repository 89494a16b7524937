package unnamed;

/** A layout node's init block (Updater.init) under the type the connection panel gives it (UI host): [ez] is one. */
public interface KeyHashSetter {
}
