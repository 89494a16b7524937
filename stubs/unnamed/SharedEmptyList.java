package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.EmptyList under its renamed name: hands on to kotlin-stdlib. */
public final class SharedEmptyList {
   public static final List INSTANCE = CollectionsKt.emptyList();

   private SharedEmptyList() {
   }
}
