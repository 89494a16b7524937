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
   // The database builder's migrations (app code; see MissingMigration)
   public static final Migration migration1 = new MissingMigration(1);
   public static final Migration migration2 = new MissingMigration(2);
   public static final Migration migration3 = new MissingMigration(3);
   public static final Migration migration4 = new MissingMigration(4);
   public static final Migration migration5 = new MissingMigration(5);
   public static final Migration migration6 = new MissingMigration(6);
   public static final Migration migration7 = new MissingMigration(7);
   public static final Migration migration8 = new MissingMigration(8);
   public static final Migration migration9 = new MissingMigration(9);
   public static final Migration migration10 = new MissingMigration(10);
   public static final Migration migration11 = new MissingMigration(11);
   public static final Migration migration12 = new MissingMigration(12);
   public static final Migration migration13 = new MissingMigration(13);
   public static final Migration migration14 = new MissingMigration(14);
   public static final Migration migration15 = new MissingMigration(15);
   public static final Migration migration16 = new MissingMigration(16);
   public static final Migration migration17 = new MissingMigration(17);
   public static final Migration migration18 = new MissingMigration(18);

   // Compose's rememberComposableLambda(key, block)
   public static ContentFunction composableLambda(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }

   // Room's DBUtil.performSuspending under another name, continuation first; the runtime runs the block at once.
   public static Object runInContext(Continuation continuation, Function1 block, CoroutineContextHolder2 db, boolean readOnly, boolean inTransaction) {
      return ((RoomDatabase) db).perform(readOnly, inTransaction, block);
   }

   // Compose's rememberComposableLambda(key, block) under the name the decompiled Java calls
   public static ComposableLambda rememberComposableLambda(int key, Object block, UiComposer composer) {
      return (ComposableLambda) m31.M(key, block, composer);
   }

   // BlendMode.toString
   public static String modeName(int mode) {
      String[] names = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus",
            "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion",
            "Multiply", "Hue", "Saturation", "Color", "Luminosity"};
      return mode >= 0 && mode < names.length ? names[mode] : "Unknown";
   }

   // Modifier.background(color, shape)
   public static so4 background(Object modifier, long color, Object shape) {
      return ComposeExt.background((Modifier) modifier, color, shape);
   }

   // CollectionsKt.throwCountOverflow(), which ComposeLambda2 calls when a count passes Int.MAX_VALUE
   public static void throwCountOverflow() {
      kotlin.collections.CollectionsKt.throwCountOverflow();
   }

   // ComposeSectionLambda: rememberComposableLambda(key, block) for any block
   public static i61 M(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }
   // ChatContentLambda: rememberComposableLambda(key, block)
   public static ContentFunction lambda(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }

   // ChatContentLambda: Modifier.background(color, shape)
   public static so4 background(Modifier modifier, long color, Object shape) {
      return ComposeExt.background(modifier, color, shape);
   }

   // ScreenContent: an expandable section: the content while it is expanded (the toggle is the content's own)
   public static void visibleSection(boolean expanded, ip2 onToggle, Object modifier, ContentFunction content, Composer composer, int changed) {
      composer.startReplaceGroup(expanded ? 1 : 0);
      if (expanded) {
         content.invoke(composer, 0);
      }
      composer.end(false);
   }

   // TextInputSession: a composition local map's value for a key, or null
   public static Object find(java.util.Map locals, Object key) {
      return locals.get(key);
   }

   // Illuminant.D50Xyz, which Compose's Connector adapts to
   public static final float[] whitePoint = {0.964212F, 1.0F, 0.825188F};

   // bundleOf(pairs)
   public static android.os.Bundle bundleOf(ActionPair2[] pairs) {
      android.os.Bundle bundle = new android.os.Bundle(pairs.length);
      for (ActionPair2 pair : pairs) {
         Object value = pair.second;
         if (value == null || value instanceof String) {
            bundle.putString(pair.first, (String) value);
         } else if (value instanceof Integer) {
            bundle.putInt(pair.first, (Integer) value);
         } else if (value instanceof Long) {
            bundle.putLong(pair.first, (Long) value);
         } else if (value instanceof Boolean) {
            bundle.putBoolean(pair.first, (Boolean) value);
         } else if (value instanceof Double) {
            bundle.putDouble(pair.first, (Double) value);
         } else if (value instanceof Float) {
            bundle.putFloat(pair.first, (Float) value);
         } else if (value instanceof android.os.Bundle) {
            bundle.putBundle(pair.first, (android.os.Bundle) value);
         } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(pair.first, (android.os.Parcelable) value);
         } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(pair.first, (java.io.Serializable) value);
         } else {
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + pair.first + "\"");
         }
      }
      return bundle;
   }

   // ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content): a tap on the box asks for the other state; the
   // content (the anchor and the menu) takes the box's scope
   public static void dropdown(boolean expanded, kotlin.jvm.functions.Function1 onExpandedChange, Object modifier, Object content, gr2 composer,
         int changed) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      so4 box = (modifier == null ? (so4) po4.e : (so4) modifier).F(ui.fillMaxWidth()).F(ui.clickable(true, () -> {
         onExpandedChange.invoke(!expanded);
         return kotlin.Unit.INSTANCE;
      }));
      ui.box(composer, box, ui.getTopStart(), () -> {
         ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
         return kotlin.Unit.INSTANCE;
      });
   }

   // listOf(elements): WorkspaceComposable's location options
   public static java.util.List listOf(Object[] elements) {
      return java.util.Arrays.asList(elements);
   }

   // WorkspaceComposable and NewProjectContent: rememberComposableLambda(key, block) for their composers
   public static ContentFunction composable(int key, Object block, gr2 composer) {
      return m31.M(key, block, composer);
   }

   public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
      return (ComposableLambda) m31.M(key, block, composer);
   }
}
