package unnamed;

/** Stand-in for protobuf-lite's Protobuf schema runtime under a renamed name: its one default instance. */
public final class SchemaRuntime {
   public static final SchemaRuntime DEFAULT = new SchemaRuntime();

   private SchemaRuntime() {
   }
}
