package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/** Stand-in for protobuf-lite's UnmodifiableLazyStringList under a renamed name: a read-only view of a lazy string list. */
public final class UnmodifiableStringList extends AbstractList implements RandomAccess, LazyStringView {
   private final LazyStringView list;

   public UnmodifiableStringList(LazyStringView list) {
      this.list = list;
   }

   @Override
   public Object get(int index) {
      return this.list.get(index);
   }

   @Override
   public int size() {
      return this.list.size();
   }

   @Override
   public List unmodifiableList() {
      return this.list.unmodifiableList();
   }

   @Override
   public ByteStringLike getByteString(int index) {
      return this.list.getByteString(index);
   }

   @Override
   public void addByteString(ByteStringImpl byteString) {
      throw new UnsupportedOperationException();
   }

   @Override
   public LazyStringView toImmutable() {
      return this;
   }
}
