package unnamed;

/** Stand-in for androidx.sqlite's cursor factory holder under its obfuscated name: e the query whose binds it applies (sh7). */
public final class mh7 {
   public final Object e;

   public mh7(sh7 query) {
      this.e = query;
   }
}
