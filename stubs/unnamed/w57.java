package unnamed;

/** Stand-in for Compose's SnapshotStateList under its obfuscated name: hands on to the runtime's own. */
public final class w57 extends java.util.AbstractList {
   private final androidx.compose.runtime.snapshots.SnapshotStateList list = new androidx.compose.runtime.snapshots.SnapshotStateList();

   @Override
   public Object get(int index) {
      return list.get(index);
   }

   @Override
   public int size() {
      return list.size();
   }

   @Override
   public Object set(int index, Object element) {
      return list.set(index, element);
   }

   @Override
   public void add(int index, Object element) {
      list.add(index, element);
   }

   @Override
   public Object remove(int index) {
      return list.remove(index);
   }

   @Override
   public void clear() {
      list.clear();
   }

   // BuildStatusCollector reads the list's items under this name
   public java.util.List getItems() {
      return this;
   }
}
