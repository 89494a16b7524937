package unnamed;

/** Stand-in for a library type under its obfuscated name, held by TaggedValue's kind 23: b its settings builder. */
public final class ea5 {
   public final Builder b = new Builder();

   public static final class Builder {
      public int size;
      public Object value;

      public Builder d(int size) {
         this.size = size;
         return this;
      }

      public Builder c(Object value) {
         this.value = value;
         return this;
      }

      public Builder a(boolean build) {
         return this;
      }
   }
}
