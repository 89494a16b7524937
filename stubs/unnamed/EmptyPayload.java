package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin.collections.EmptyList under a renamed name: hands on to kotlin-stdlib. */
public final class EmptyPayload {
   public static final List instance = CollectionsKt.emptyList();

   private EmptyPayload() {
   }
}
