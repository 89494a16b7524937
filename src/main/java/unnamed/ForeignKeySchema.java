/*
 * Describes one foreign key as plain values: the referenced table, the ON DELETE and ON UPDATE
 * actions, and the paired child and parent column lists. equals and hashCode use the same five
 * fields, so two schemas with equal parts match in hashed collections.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** One foreign key: referenced table, ON DELETE and ON UPDATE actions, child and parent columns. */
public final class ForeignKeySchema {
   public final String referenceTable;
   public final String onDelete;
   public final String onUpdate;
   /**
    * Column lists are compared with List.equals, so order matters: ["a","b"] and ["b","a"] are
    * different keys.
    */
   public final List columnNames;
   public final List referenceColumnNames;

   public ForeignKeySchema(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
      this.referenceTable = referenceTable;
      this.onDelete = onDelete;
      this.onUpdate = onUpdate;
      this.columnNames = columnNames;
      this.referenceColumnNames = referenceColumnNames;
   }

   @Override
   public final boolean equals(Object other) {
      // A null or a different type fails this instanceof test and returns false.
      if (!(other instanceof ForeignKeySchema)) {
         return false;
      }
      ForeignKeySchema key = (ForeignKeySchema) other;
      // Calls equals on this object's own fields, so the name, actions and lists are expected to
      // be non-null.
      return this.referenceTable.equals(key.referenceTable) && this.onDelete.equals(key.onDelete) && this.onUpdate.equals(key.onUpdate)
            && this.columnNames.equals(key.columnNames) && this.referenceColumnNames.equals(key.referenceColumnNames);
   }

   @Override
   public final int hashCode() {
      // Objects.hash accepts null fields, so hashing works even where equals would not.
      return Objects.hash(this.referenceTable, this.onDelete, this.onUpdate, this.columnNames, this.referenceColumnNames);
   }

   @Override
   public final String toString() {
      return "ForeignKey{referenceTable='" + this.referenceTable + "', onDelete='" + this.onDelete + "', onUpdate='" + this.onUpdate
            + "', columnNames=" + this.columnNames + ", referenceColumnNames=" + this.referenceColumnNames + "}";
   }
}
