package unnamed;

/** Stand-in for an R8-merged holder under its obfuscated name: Compose foundation's text context menu item. */
public final class q25 {
   private q25() {
   }

   // TextContextMenuBuilderScope.item(key, label, leadingIcon, onClick)
   public static void D(ho7 builder, Object key, String label, int leadingIcon, kotlin.jvm.functions.Function0 onClick) {
      builder.b(key, label, onClick);
   }

   // kotlin-reflect's ProtoBufUtil.getExtensionOrNull; never reached (see kt)
   public static Object t(Object proto, Object extension) {
      throw new UnsupportedOperationException("kotlin-reflect's binary class loading is not built in this app");
   }

   // SelectionContainer(modifier, content): the host's texts are not selectable, so the content shows as it is
   public static void a(so4 modifier, kotlin.jvm.functions.Function2 content, gr2 composer, int changed) {
      content.invoke(composer, 0);
   }
}
