package unnamed;

/** Stand-in for kotlin's DefaultConstructorMarker under a renamed name: it marks a synthetic constructor; no value is ever passed. */
public final class ConstructorMarker {
   private ConstructorMarker() {
   }
}
