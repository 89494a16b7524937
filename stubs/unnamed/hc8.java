package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

/** Stand-in for protobuf-lite's UnmodifiableLazyStringList under its obfuscated name: a read-only view. */
public final class hc8 extends AbstractList<Object> {
   public static final hc8 b = new hc8(Collections.emptyList());
   private final List source;

   public hc8(List source) {
      this.source = source;
   }

   @Override
   public Object get(int index) {
      return this.source.get(index);
   }

   @Override
   public int size() {
      return this.source.size();
   }
}
