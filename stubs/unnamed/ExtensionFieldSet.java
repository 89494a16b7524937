package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for protobuf-lite's FieldSet of extensions: a field's value by its descriptor; a merge appends repeated values. */
public final class ExtensionFieldSet implements Cloneable {
   public static final ExtensionFieldSet DEFAULT = new ExtensionFieldSet();
   public final ExtensionEntries entries = new ExtensionEntries();

   @Override
   public ExtensionFieldSet clone() {
      ExtensionFieldSet copy = new ExtensionFieldSet();
      for (Object entry : entries.arrayEntries) {
         copy.mergeEntry((Map.Entry) entry);
      }
      for (Object entry : entries.overflowEntries()) {
         copy.mergeEntry((Map.Entry) entry);
      }
      return copy;
   }

   /**
    * Entries stay in insertion order here, unlike protobuf's SmallSortedMap, which keeps keys
    * sorted; a non-list value replaces the old one, where protobuf merges message values.
    */
   public void mergeEntry(Map.Entry entry) {
      Object key = entry.getKey();
      Object value = entry.getValue();
      for (int i = 0; i < entries.arrayEntries.size(); i++) {
         Map.Entry old = (Map.Entry) entries.arrayEntries.get(i);
         if (old.getKey().equals(key)) {
            entries.arrayEntries.set(i, new AbstractMap.SimpleEntry(key, merged(old.getValue(), value)));
            return;
         }
      }
      if (entries.overflow.containsKey(key)) {
         entries.overflow.put(key, merged(entries.overflow.get(key), value));
      } else if (entries.arrayEntries.size() < ExtensionEntries.ARRAY_SIZE) {
         entries.arrayEntries.add(new AbstractMap.SimpleEntry(key, merged(null, value)));
      } else {
         entries.overflow.put(key, merged(null, value));
      }
   }

   private static Object merged(Object old, Object value) {
      if (value instanceof List) {
         List list = old instanceof List ? new ArrayList((List) old) : new ArrayList();
         list.addAll((List) value);
         return list;
      }
      return value;
   }
}
