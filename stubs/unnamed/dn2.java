/*
 * Binds pass to SQLiteProgram; unlike androidx.sqlite's, this stub has no clearBindings or close.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

/** Stand-in for androidx.sqlite's FrameworkSQLiteProgram under its obfuscated name: the binds hand on to Android's SQLiteProgram. */
public final class dn2 implements oh7 {
   private final SQLiteProgram program;

   public dn2(SQLiteProgram program) {
      this.program = program;
   }

   @Override
   public void j(int index, String value) {
      this.program.bindString(index, value);
   }

   @Override
   public void z(int index, byte[] value) {
      this.program.bindBlob(index, value);
   }

   @Override
   public void h(int index) {
      this.program.bindNull(index);
   }

   @Override
   public void g(double value, int index) {
      this.program.bindDouble(index, value);
   }

   @Override
   public void c(long value, int index) {
      this.program.bindLong(index, value);
   }
}
