package unnamed;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.EmptyIterator under its obfuscated name: hands on to kotlin-stdlib. */
public final class h72 {
   public static final Iterator e = CollectionsKt.emptyList().iterator();

   private h72() {
   }
}
