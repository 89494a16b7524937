package unnamed;

/** Stand-in for a renamed Compose scope that takes layout properties by key and knows the node's size. */
public interface LayoutPropertyScope {
   void putInt(Object key, int value);

   void putFloat(Object key, float value);

   // the node's size (IntSize)
   zd3 getSize();
}
