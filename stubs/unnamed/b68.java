package unnamed;

import java.util.List;
import java.util.Map;

/** Stand-in for kotlin-reflect's type parameter table under its obfuscated name: the parameters, by id, and the outer table. */
public final class b68 {
   public final List a;
   public final Map b;
   public final b68 c;

   public b68(List parameters, Map byId, b68 parent) {
      this.a = parameters;
      this.b = byId;
      this.c = parent;
   }
}
