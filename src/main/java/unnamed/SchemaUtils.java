package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/** Helpers of onValidateSchema. */
public final class SchemaUtils {
   private SchemaUtils() {
   }

   /** Puts the table's last column and returns the empty set that becomes its foreign keys. */
   public static LinkedHashSet putColumn(LinkedHashMap columns, String name, ColumnSchema column) {
      columns.put(name, column);
      return new LinkedHashSet();
   }

   public static String mismatch(String head, TableSchema expected, String middle, TableSchema found) {
      return head + expected + middle + found;
   }
}
