package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in for R8-merged kotlin-stdlib collection helpers (CollectionsKt) and Room's DBUtil under a renamed name. */
public final class Builders {
   private Builders() {
   }

   public static void throwIndexOverflow() {
      CollectionsKt.throwIndexOverflow();
   }

   public static int lastIndex(java.util.List list) {
      return CollectionsKt.getLastIndex(list);
   }

   public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }

   public static java.util.List listOf(Object element) {
      return CollectionsKt.listOf(element);
   }

   public static int sizeOrDefault(Iterable items, int defaultSize) {
      return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }

   public static List single(Object element) {
      return CollectionsKt.listOf(element);
   }

   public static List array(Object[] elements) {
      return CollectionsKt.listOf(elements);
   }

   // Room's DBUtil.performSuspending, continuation first; the app's runtime runs the block at once.
   public static Object withTransaction(Continuation continuation, Function1 block, CoroutineContextHolder2 db, boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }

   // The same, for Kotlin callers in a suspend function, which pass no continuation.
   public static Object runOnDatabase(Function1 block, CoroutineContextHolder2 db, boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }

   // Compose's rememberComposableLambda(key, block)
   public static ContentFunction composableLambda(int key, Object block, Composer composer) {
      return m31.M(key, block, composer);
   }
}
