package unnamed;

/** Stand-in for kotlin-reflect's StringValue (a string constant) under a renamed name. */
public final class NamedString extends NamedValueBase {
   public final String name;

   public NamedString(String name) {
      this.name = name;
   }

   @Override
   public Object value() {
      return name;
   }
}
