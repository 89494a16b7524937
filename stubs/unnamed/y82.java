package unnamed;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Stand-in for kotlin.enums.EnumEntries under its obfuscated name: hands on to kotlin-stdlib's entries list. */
public final class y82 extends AbstractList<Object> {
   private final EnumEntries entries;

   public y82(Enum[] values) {
      this.entries = EnumEntriesKt.enumEntries(values);
   }

   @Override
   public Object get(int index) {
      return this.entries.get(index);
   }

   @Override
   public int size() {
      return this.entries.size();
   }
}
