package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for androidx.lifecycle's ViewModelImpl (a view model's closeables) under a renamed name. */
public final class CloseableRegistry {
   public final Object lock = new Object();
   public final Map closeables = new LinkedHashMap();
   public final Set pending = new LinkedHashSet();
   public volatile boolean closed;

   // Closes a closeable, rethrowing what it throws as a RuntimeException.
   public static void closeQuietly(AutoCloseable closeable) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e);
      }
   }
}
