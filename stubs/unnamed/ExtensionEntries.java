package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for protobuf-lite's SmallSortedMap: the first entries in a list, the rest in an overflow map. */
public final class ExtensionEntries {
   static final int ARRAY_SIZE = 16;
   public final List arrayEntries = new ArrayList();
   final Map overflow = new LinkedHashMap();

   public Iterable overflowEntries() {
      return overflow.entrySet();
   }
}
