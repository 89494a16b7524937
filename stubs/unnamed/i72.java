package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.EmptyList under its obfuscated name: hands on to kotlin-stdlib. */
public final class i72 {
   public static final List e = CollectionsKt.emptyList();

   private i72() {
   }
}
