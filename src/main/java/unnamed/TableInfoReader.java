package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Reads a table's schema from the live database, in the form onValidateSchema expects: each
 * column's DEFAULT as its SQL text (null without a clause), foreign keys with their columns in
 * order, and only the indexes made by CREATE INDEX, with their key columns in order.
 */
public final class TableInfoReader {
   private TableInfoReader() {
   }

   public static TableSchema read(Database db, String table) {
      LinkedHashMap columns = new LinkedHashMap();
      Cursor2 info = db.query("SELECT * FROM pragma_table_info(?)");
      try {
         info.bindText(1, table);
         int name = Cursor2.getColumnIndexOrThrow(info, "name");
         int type = Cursor2.getColumnIndexOrThrow(info, "type");
         int notNull = Cursor2.getColumnIndexOrThrow(info, "notnull");
         int defaultValue = Cursor2.getColumnIndexOrThrow(info, "dflt_value");
         int primaryKey = Cursor2.getColumnIndexOrThrow(info, "pk");
         while (info.step()) {
            String column = info.getText(name);
            // notnull is 0 or 1. pk is the column's 1-based place in the primary key and 0 outside
            // it, so a two-column key gives 1 and 2.
            columns.put(column, new ColumnSchema(column, info.getText(type), info.getLong(notNull) != 0L, (int) info.getLong(primaryKey),
                  info.isNull(defaultValue) ? null : info.getText(defaultValue), 2));
         }
      } finally {
         info.close();
      }
      return new TableSchema(table, columns, readForeignKeys(db, table), readIndices(db, table));
   }

   private static LinkedHashSet readForeignKeys(Database db, String table) {
      LinkedHashSet keys = new LinkedHashSet();
      // Ordering by id and then seq puts the rows of one composite key together, in column order.
      Cursor2 list = db.query("SELECT * FROM pragma_foreign_key_list(?) ORDER BY id, seq");
      try {
         list.bindText(1, table);
         int id = Cursor2.getColumnIndexOrThrow(list, "id");
         int parent = Cursor2.getColumnIndexOrThrow(list, "table");
         int from = Cursor2.getColumnIndexOrThrow(list, "from");
         int to = Cursor2.getColumnIndexOrThrow(list, "to");
         int onUpdate = Cursor2.getColumnIndexOrThrow(list, "on_update");
         int onDelete = Cursor2.getColumnIndexOrThrow(list, "on_delete");
         long current = -1L;
         List children = null;
         List parents = null;
         while (list.step()) {
            // A new id starts a new key, and that row and the later rows with the same id fill its
            // column lists. Rows id 0 (a to x) and id 0 (b to y) give one key from [a, b] to [x,
            // y].
            if (list.getLong(id) != current) {
               current = list.getLong(id);
               children = new ArrayList();
               parents = new ArrayList();
               keys.add(new ForeignKeySchema(list.getText(parent), list.getText(onDelete), list.getText(onUpdate), children, parents));
            }
            children.add(list.getText(from));
            parents.add(list.getText(to));
         }
      } finally {
         list.close();
      }
      return keys;
   }

   private static LinkedHashSet readIndices(Database db, String table) {
      List names = new ArrayList();
      List unique = new ArrayList();
      // origin 'c' keeps indexes made by CREATE INDEX and drops those SQLite makes for UNIQUE and
      // PRIMARY KEY constraints.
      Cursor2 list = db.query("SELECT * FROM pragma_index_list(?) WHERE origin = 'c'");
      try {
         list.bindText(1, table);
         int name = Cursor2.getColumnIndexOrThrow(list, "name");
         int isUnique = Cursor2.getColumnIndexOrThrow(list, "unique");
         while (list.step()) {
            names.add(list.getText(name));
            unique.add(list.getLong(isUnique) != 0L);
         }
      } finally {
         list.close();
      }
      LinkedHashSet indices = new LinkedHashSet();
      // Names and unique flags are gathered first and their cursor is closed before each index
      // gets its own xinfo query. The two lists stay aligned by position.
      for (int i = 0; i < names.size(); i++) {
         List columns = new ArrayList();
         List orders = new ArrayList();
         // key = 1 drops the auxiliary columns that xinfo also lists, such as the rowid. seqno
         // gives the key columns in index order.
         Cursor2 info = db.query("SELECT * FROM pragma_index_xinfo(?) WHERE key = 1 ORDER BY seqno");
         try {
            info.bindText(1, (String) names.get(i));
            int column = Cursor2.getColumnIndexOrThrow(info, "name");
            int desc = Cursor2.getColumnIndexOrThrow(info, "desc");
            while (info.step()) {
               columns.add(info.getText(column));
               orders.add(info.getLong(desc) != 0L ? "DESC" : "ASC");
            }
         } finally {
            info.close();
         }
         indices.add(new IndexInfo((String) names.get(i), (Boolean) unique.get(i), columns, orders));
      }
      return indices;
   }
}
