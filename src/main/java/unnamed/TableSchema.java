/*
 * Holds one table's schema as TableInfoReader reads it, compared field by field so that a live
 * table can be matched against an expected one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** A table's name, columns by name, foreign keys and indexes; equal only when all four are. */
public final class TableSchema {
   public final String name;
   public final Map columns;
   public final Set foreignKeys;
   public final Set indices;

   public TableSchema(String name, Map columns, Set foreignKeys, Set indices) {
      this.name = name;
      this.columns = columns;
      this.foreignKeys = foreignKeys;
      this.indices = indices;
   }

   @Override
   public final boolean equals(Object other) {
      // The class is final, so instanceof alone decides the type, and a null argument also fails
      // it.
      if (!(other instanceof TableSchema)) {
         return false;
      }
      TableSchema table = (TableSchema) other;
      return this.name.equals(table.name) && this.columns.equals(table.columns) && this.foreignKeys.equals(table.foreignKeys)
            && this.indices.equals(table.indices);
   }

   /**
    * Only name and columns feed the hash. Equal schemas still hash alike, while schemas that
    * differ only in keys or indexes share a hash.
    */
   @Override
   public final int hashCode() {
      return this.name.hashCode() * 31 + this.columns.hashCode();
   }

   @Override
   public final String toString() {
      return "TableInfo{name='" + this.name + "', columns=" + this.columns.values() + ", foreignKeys=" + this.foreignKeys + ", indices=" + this.indices + "}";
   }
}
