package unnamed;

/** Stand-in for the library base of growable primitive buffers (FloatArrayBuffer) under a renamed name. */
public abstract class BaseBuffer {
   public abstract Object toArray();

   public abstract void ensureCapacity(int minCapacity);

   public abstract int size();
}
