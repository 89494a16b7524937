package unnamed;

/** Stand-in for the layout node's init block (the Updater.init key) under a renamed name (UI host); [ez] is one. */
public interface NodeUpdate {
}
