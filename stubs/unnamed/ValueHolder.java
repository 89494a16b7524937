package unnamed;

/** Stand-in for a renamed holder type (LazyHolder is one): its value. */
public interface ValueHolder {
   Object getValue();
}
