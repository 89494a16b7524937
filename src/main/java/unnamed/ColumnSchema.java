package unnamed;

import java.util.Objects;

/**
 * One column as a table is expected to hold it or as the database holds it. Two columns are equal
 * when name, declared type, NOT NULL, key position and DEFAULT text all match; a DEFAULT null
 * clause is the text "null", and no DEFAULT clause is Java null. createdFrom (1 from the entity, 2
 * read from the database) takes no part.
 */
public final class ColumnSchema {
   public final String name;
   public final String type;
   public final boolean notNull;
   public final int primaryKeyPosition;
   public final String defaultValue;
   public final int createdFrom;

   public ColumnSchema(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
      this.name = name;
      this.type = type;
      this.notNull = notNull;
      this.primaryKeyPosition = primaryKeyPosition;
      this.defaultValue = defaultValue;
      this.createdFrom = createdFrom;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof ColumnSchema)) {
         return false;
      }
      ColumnSchema column = (ColumnSchema) other;
      return this.name.equals(column.name) && this.type.equals(column.type) && this.notNull == column.notNull
            && this.primaryKeyPosition == column.primaryKeyPosition && Objects.equals(this.defaultValue, column.defaultValue);
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.name, this.type, this.notNull, this.primaryKeyPosition, this.defaultValue);
   }

   @Override
   public final String toString() {
      return "Column{name='" + this.name + "', type='" + this.type + "', notNull=" + this.notNull + ", primaryKeyPosition="
            + this.primaryKeyPosition + ", defaultValue=" + (this.defaultValue == null ? "none" : this.defaultValue) + "}";
   }
}
