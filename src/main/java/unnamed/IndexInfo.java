/*
 * Describes one index as a value: equality, hashing and the text form all read the same four
 * fields, so two indexes with equal name, flag, columns and orders are interchangeable as map keys
 * or set entries.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One index made by CREATE INDEX: name, unique flag, key columns in order and their ASC/DESC orders. */
public final class IndexInfo {
   public final String name;
   public final boolean unique;
   public final List columns;
   public final List orders;

   public IndexInfo(String name, boolean unique, List columns, List orders) {
      this.name = name;
      this.unique = unique;
      this.columns = columns;
      this.orders = orders;
   }

   @Override
   public final boolean equals(Object other) {
      // instanceof is false for null, so equals(null) returns false.
      if (!(other instanceof IndexInfo)) {
         return false;
      }
      IndexInfo index = (IndexInfo) other;
      // name must not be null here, or equals throws; the lists compare element by element, in
      // order.
      return this.name.equals(index.name) && this.unique == index.unique && this.columns.equals(index.columns) && this.orders.equals(index.orders);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.name, this.unique, this.columns, this.orders);
   }

   @Override
   public final String toString() {
      return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + ", orders=" + this.orders + "}";
   }
}
