package unnamed;

/** Stand-in for an R8-merged holder under a renamed name (UI host): CircularProgressIndicator, as ft2.t; the app's content card. */
public final class ResultKt {
   private ResultKt() {
   }

   // CircularProgressIndicator(modifier, color, trackColor, strokeWidth)
   public static void progressIndicator(Object modifier, long color, long trackColor, float strokeWidth, gr2 composer, int changed, int defaults) {
      ft2.t((so4) modifier, color, trackColor, strokeWidth, composer, changed, defaults);
   }

   // the app's content card: content (ColumnScope content) on containerColor in contentColor, within contentPadding
   public static void contentCard(so4 modifier, long containerColor, long contentColor, Object border, r75 contentPadding, Object content,
         gr2 composer, int changed, int defaults) {
      uihost.Material.INSTANCE.card(composer, modifier, containerColor, 0L, null, contentPadding, () -> {
         uihost.Effects.provide(composer, uihost.Locals.contentColor.a(contentColor), (c, flags) -> {
            ((kotlin.jvm.functions.Function3) content).invoke(null, c, 0);
            return kotlin.Unit.INSTANCE;
         });
         return kotlin.Unit.INSTANCE;
      });
   }

   // kotlin.ResultKt.throwOnFailure(result)
   public static void throwOnFailure(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   // the app's icon tile: the icon in color on a tint of it, size dp square; bit 2 of defaults: no modifier
   public static void iconTile(RefreshKind icon, so4 modifier, long color, float size, gr2 composer, int changed, int defaults) {
      so4 base = (defaults & 2) != 0 || modifier == null ? po4.e : modifier;
      uihost.Ui.INSTANCE.box(composer, base.F(new uihost.SizeElement(size, size)).F(uihost.Ui.INSTANCE.background(s31.b(0.14F, color), size / 4)),
            uihost.Ui.INSTANCE.getCenter(), () -> {
               AppRefresh.icon(icon, new uihost.SizeElement(size / 2, size / 2), color, composer, 0, 0);
               return kotlin.Unit.INSTANCE;
            });
   }

   // the app's small action button: content (RowScope content) on the primary colour within contentPadding
   public static void actionButton(kotlin.jvm.functions.Function0 onClick, so4 modifier, boolean enabled, Object p3, Object p4,
         r75 contentPadding, Object content, gr2 composer, int changed, int defaults) {
      ft2.x(onClick, modifier, enabled, null, null, null, contentPadding, content, composer, changed, 0);
   }

   // Compose's updateChangedFlags(flags)
   public static int updateChangedFlags(int flags) {
      return RuntimeHelpers.updateFlags(flags);
   }

   // Members ComposeLambda2 calls: updateChangedFlags, stringResource (with format arguments), the flags-first button (as
   // ft2.C), the app's screen header and its clickable row
   public static int changedFlags(int flags) {
      return updateChangedFlags(flags);
   }

   public static String stringResource(int id, gr2 composer) {
      return ft2.q0(id, composer);
   }

   public static String stringResourceWithArgs(int id, Object[] formatArgs, gr2 composer) {
      return ft2.r0(id, formatArgs, composer);
   }

   public static void actionButton(int changed, int defaults, Object p2, kotlin.jvm.functions.Function0 onClick, Object content, gr2 composer,
         so4 modifier, r75 contentPadding, Object p8, boolean enabled) {
      ft2.C(changed, defaults, p2, onClick, content, composer, modifier, contentPadding, p8, enabled);
   }

   // the app's screen header: a back arrow, the title over the subtitle (if any), then actions (RowScope content, if any);
   // p3 is not read
   public static void screenHeader(String title, kotlin.jvm.functions.Function0 onBack, String subtitle, Object p3, Object actions,
         gr2 composer, int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      b41 scheme = ui.colors(composer);
      composer.e0(title.hashCode());
      ui.row(composer, ui.fillMaxWidth().F(ui.padding(8.0F, 8.0F)), new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
         ui.box(composer, po4.e.F(ui.clickable(true, () -> {
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
         })).F(ui.padding(8.0F)), ui.getCenter(), () -> {
            uihost.Controls.INSTANCE.text(composer, "\u2190", null, scheme.q, new uihost.TextLook(20.0F, 400, false, Integer.MAX_VALUE));
            return kotlin.Unit.INSTANCE;
         });
         ui.column(composer, ui.weight(1.0F), new uihost.Spacing(2.0F, uihost.Spacing.START), ui.getTopStart(), () -> {
            uihost.Controls.INSTANCE.text(composer, title, null, scheme.q, new uihost.TextLook(18.0F, 600, false, Integer.MAX_VALUE));
            if (subtitle != null) {
               uihost.Controls.INSTANCE.text(composer, subtitle, null, scheme.s, new uihost.TextLook(13.0F, 400, false, Integer.MAX_VALUE));
            }
            return kotlin.Unit.INSTANCE;
         });
         if (actions != null) {
            ((kotlin.jvm.functions.Function3) actions).invoke(null, composer, 0);
         }
         return kotlin.Unit.INSTANCE;
      });
      composer.r(false);
   }

   // the app's clickable row: onClick on the whole row, its content (RowScope content) laid out in a row
   public static void clickableRow(kotlin.jvm.functions.Function0 onClick, so4 modifier, boolean p2, Object p3, Object p4, Object p5, Object p6,
         Object content, gr2 composer, int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      so4 base = (defaults & 2) != 0 || modifier == null ? po4.e : modifier;
      ui.row(composer, base.F(ui.clickable(true, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      })).F(ui.padding(12.0F, 12.0F)), new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
         ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
         return kotlin.Unit.INSTANCE;
      });
   }

   // PluginComponentContent: Switch(checked, onCheckedChange, modifier, enabled, colors); bit 8 of defaults: enabled
   public static void toggle(boolean checked, ValueCallback onCheckedChange, Object modifier, boolean enabled, Object colors, gr2 composer,
         int changed, int defaults) {
      uihost.Controls.INSTANCE.toggle(composer, checked, onCheckedChange == null ? null : value -> {
         onCheckedChange.invoke(value);
         return kotlin.Unit.INSTANCE;
      }, (so4) modifier, (defaults & 8) != 0 || enabled);
   }

   // PluginComponentContent: stringResource(id, formatArgs)
   public static String formattedStringResource(int id, Object[] formatArgs, gr2 composer) {
      return ft2.r0(id, formatArgs, composer);
   }

   // ChatContentLambda: Card(modifier, containerColor, borderColor, onClick, contentPadding, content, composer, changed, mask)
   public static void card(Object modifier, long containerColor, long borderColor, Object onClick, ContentPadding contentPadding,
         Object content, gr2 composer, int changed, int mask) {
      r75 padding = contentPadding == null ? null : new r75(contentPadding.start, contentPadding.top, contentPadding.end, contentPadding.bottom);
      Surfaces.card(modifier, containerColor, borderColor, (kotlin.jvm.functions.Function0) onClick, padding, content, composer, changed, mask);
   }

   // MessageContent and SandboxListContent (its padding as PaddingInsets): the app's surface card, as contentCard; bits 1, 4, 16 of
   // defaults: no modifier, onSurface, the card's padding
   public static void surface(so4 modifier, long containerColor, long contentColor, Object border, Object contentPadding, Object content,
         gr2 composer, int changed, int defaults) {
      long color = (defaults & 4) != 0 ? uihost.Ui.INSTANCE.colors(composer).q : contentColor;
      r75 padding = contentPadding instanceof PaddingInsets ? ((PaddingInsets) contentPadding).toPadding() : (r75) contentPadding;
      contentCard((defaults & 1) != 0 ? null : modifier, containerColor, color, border, (defaults & 16) != 0 ? null : padding, content,
            composer, changed, defaults);
   }

   // WorkspaceComposable and NewProjectContent: stringResource(id) and stringResource(id, formatArgs) under their names
   public static String string(int id, gr2 composer) {
      return ft2.q0(id, composer);
   }

   public static String stringRes(int id, gr2 composer) {
      return ft2.q0(id, composer);
   }

   public static String formatString(int id, Object[] formatArgs, gr2 composer) {
      return ft2.r0(id, formatArgs, composer);
   }

   public static String stringResWithArgs(int id, Object[] formatArgs, gr2 composer) {
      return ft2.r0(id, formatArgs, composer);
   }

   // NewProjectContent: first to second
   public static kotlin.Pair pairOf(Object first, Object second) {
      return new kotlin.Pair(first, second);
   }

   // Checkbox(checked, onCheckedChange, modifier, enabled, colors); bit 8 of defaults leaves it enabled
   public static void checkbox(boolean checked, ValueCallback onCheckedChange, Object modifier, boolean enabled, Object colors, gr2 composer,
         int changed, int defaults) {
      uihost.Material.INSTANCE.checkbox(composer, checked, onCheckedChange == null ? null : value -> {
         onCheckedChange.invoke(value);
         return kotlin.Unit.INSTANCE;
      }, (so4) modifier, (defaults & 8) != 0 || enabled);
   }

   // TextButton under the name WorkspaceComposable calls (flags first, as ft2.C)
   public static void confirmButton(int changed, int defaults, Object p2, kotlin.jvm.functions.Function0 onClick, Object content, gr2 composer,
         so4 modifier, r75 contentPadding, Object p8, boolean enabled) {
      ft2.C(changed, defaults, p2, onClick, content, composer, modifier, contentPadding, p8, enabled);
   }

   // OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content: RowScope content) under the name
   // WorkspaceComposable and NewProjectContent call
   public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
         Object elevation, Object border, Object content, gr2 composer, int changed, int defaults) {
      ft2.x(onClick, (so4) modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
   }

   // the app's section header: the title over the subtitle, a tap on them to onClick, then the actions (RowScope content);
   // p3 is not read
   public static void section(String title, kotlin.jvm.functions.Function0 onClick, String subtitle, Object p3, Object actions, gr2 composer,
         int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      b41 scheme = ui.colors(composer);
      composer.e0(title.hashCode());
      ui.row(composer, ui.fillMaxWidth().F(ui.padding(4.0F, 4.0F)), new uihost.Spacing(4.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
         ui.column(composer, ui.weight(1.0F).F(ui.clickable(true, () -> {
            onClick.invoke();
            return kotlin.Unit.INSTANCE;
         })), new uihost.Spacing(2.0F, uihost.Spacing.START), ui.getTopStart(), () -> {
            uihost.Controls.INSTANCE.text(composer, title, null, scheme.q, new uihost.TextLook(18.0F, 600, false, Integer.MAX_VALUE));
            if (subtitle != null) {
               uihost.Controls.INSTANCE.text(composer, subtitle, null, scheme.s, new uihost.TextLook(12.0F, 400, false, Integer.MAX_VALUE));
            }
            return kotlin.Unit.INSTANCE;
         });
         if (actions != null) {
            ((kotlin.jvm.functions.Function3) actions).invoke(f56.a, composer, 0);
         }
         return kotlin.Unit.INSTANCE;
      });
      composer.r(false);
   }
   // SandboxListContent: the app's small button (onClick, modifier, enabled, p3, contentPadding, shape, p6, p7, content); bit 2 of
   // defaults: no modifier, bit 4: enabled
   public static void button(kotlin.jvm.functions.Function0 onClick, so4 modifier, boolean enabled, boolean p3, PaddingInsets contentPadding,
         Object shape, Object p6, Object p7, Object content, gr2 composer, int changed, int defaults) {
      ft2.x(onClick, modifier, enabled, shape, null, null, contentPadding.toPadding(), content, composer, changed, defaults & 6);
   }
}
