package unnamed;

/** Stand-in for kotlin's KMutableProperty1 under a renamed name (DelegatingMutableProperty): set on a receiver, and its setter. */
public interface MutableProperty {
   void set(Object receiver, Object value);

   PropertySetter getSetter();
}
