package unnamed;

/** Stand-in for androidx.sqlite's SupportSQLiteProgram under its obfuscated name: its binds, the index first for text, blobs and null, the value first for numbers. */
public interface oh7 {
   void j(int index, String value);

   void z(int index, byte[] value);

   void h(int index);

   void g(double value, int index);

   void c(long value, int index);
}
