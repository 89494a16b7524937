package unnamed;

import java.util.List;

/** Stand-in for protobuf-lite's LazyStringArrayList under its obfuscated name: U is its list. */
public final class zp5 {
   public final List U;

   public zp5(List list) {
      this.U = list;
   }
}
