package unnamed;

import uihost.FocusChangedElement;
import uihost.BackgroundElement;

/** Stand-in for an R8-merged holder under its obfuscated name (UI host): Compose's rememberComposableLambda. */
public final class m31 {
   private m31() {
   }

   // rememberComposableLambda(key, block): the host runs every group, so nothing needs remembering.
   public static i61 M(int key, Object block, gr2 composer) {
      return new i61(block);
   }

   // background(color, shape)
   public static so4 j(so4 modifier, long color, u46 shape) {
      return modifier.F(new BackgroundElement(color, shape.getCornerDp()));
   }

   // onFocusChanged(onFocusChanged): the handler gets whether the node has the focus.
   public static so4 H(so4 modifier, ip2 onFocusChanged) {
      return modifier.F(new FocusChangedElement(onFocusChanged));
   }

   // CollectionsKt.listOf(elements)
   public static java.util.List C(Object... elements) {
      return kotlin.collections.CollectionsKt.listOf(elements);
   }

   // CollectionsKt.listOf(element)
   public static java.util.List B(Object element) {
      return kotlin.collections.CollectionsKt.listOf(element);
   }

   // CollectionsKt.collectionSizeOrDefault(items, default)
   public static int q(Iterable items, int defaultSize) {
      return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
   }

   // Room's DBUtil.performSuspending(db, readOnly, inTransaction, block), block first (the app's database runtime)
   public static Object K(kotlin.jvm.functions.Function1 block, CoroutineContextHolder2 db, boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }

   // Room's withTransaction(db, block): the block in a write transaction
   public static Object J(kotlin.jvm.functions.Function1 block, CoroutineContextHolder2 db) {
      return ((RoomDatabase) db).perform(false, true, block);
   }

   // CollectionsKt.throwIndexOverflow()
   public static void R() {
      kotlin.collections.CollectionsKt.throwIndexOverflow();
   }

   // background(color, shape) for any shape: the host rounds a RoundedCornerShape's corners
   public static so4 j(so4 modifier, long color, qc8 shape) {
      return modifier.F(new BackgroundElement(color, shape instanceof u46 ? ((u46) shape).getCornerDp() : 0.0F));
   }

   // Modifier.layout(measure): the host measures a node as its parent lets it, so the block is not run
   // (a horizontal scroll around it leaves the width unbounded)
   public static so4 A(so4 modifier, np2 measure) {
      return modifier;
   }

   // CollectionsKt.throwCountOverflow()
   public static void Q() {
      kotlin.collections.CollectionsKt.throwCountOverflow();
   }

   // Room's performSuspending(db, readOnly, inTransaction, block), continuation first
   public static Object K(kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 block, CoroutineContextHolder2 db,
         boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }

   // AgentSkillsPanel: Modifier.windowInsetsPadding(insets)
   public static so4 V(so4 modifier, m88 insets) {
      return modifier.F(new uihost.PaddingElement(insets.getStart(), insets.getTop(), insets.getEnd(), insets.getBottom()));
   }

   // BackHandler(enabled, onBack): the host's back press goes to the activity, which has no handler of the composition's
   public static void a(boolean enabled, xo2 onBack, gr2 composer, int changed, int defaults) {
      throw new UnsupportedOperationException("the UI host has no back handler");
   }

   // Illuminant.D50
   public static final og8 v = new og8(0.34567F, 0.3585F);
}
