package unnamed;

import java.util.Map;

/** Stand-in for Coil's WeakMemoryCache under its obfuscated name: n is set(key, image, extras, size). */
public interface g80 {
   void n(xj4 key, w73 image, Map extras, long size);
}
