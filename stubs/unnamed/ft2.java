package unnamed;

import kotlin.jvm.functions.Function3;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import uihost.Ui;

/** Stand-in for an R8-merged holder of Material3 members under its obfuscated name (UI host). */
public final class ft2 {
   private ft2() {
   }

   private static Function0<Unit> content(Function2 block, gr2 composer) {
      if (block == null) {
         return null;
      }
      return () -> {
         block.invoke(composer, 0);
         return Unit.INSTANCE;
      };
   }

   // AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text)
   public static void o(Function0 onDismissRequest, Function2 confirmButton, so4 modifier, Function2 dismissButton, Function2 title,
         Function2 text, gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.alertDialog(composer, () -> {
         onDismissRequest.invoke();
         return Unit.INSTANCE;
      }, content(confirmButton, composer), content(dismissButton, composer), content(title, composer), content(text, composer));
   }

   // CircularProgressIndicator(modifier, color, trackColor, strokeWidth); bit 2 of defaults: primary
   // colour, bit 8: 4dp stroke.
   public static void t(so4 modifier, long color, long trackColor, float strokeWidth, gr2 composer, int changed, int defaults) {
      long resolved = (defaults & 2) != 0 ? Ui.INSTANCE.colors(composer).a : color;
      Ui.INSTANCE.circularProgress(composer, modifier, resolved, (defaults & 8) != 0 ? 4.0F : strokeWidth);
   }

   // stringResource(id)
   public static String q0(int id, gr2 composer) {
      return ((Context) composer.k(ak.b)).getString(id);
   }

   // stringResource(id, formatArgs)
   public static String r0(int id, Object[] formatArgs, gr2 composer) {
      return ((Context) composer.k(ak.b)).getString(id, formatArgs);
   }

   // Button(onClick, modifier, enabled, ..., contentPadding, ..., content: RowScope content); bit 4 of
   // defaults: enabled.
   public static void q(Function0 onClick, so4 modifier, boolean enabled, boolean p3, r75 contentPadding, Object p5, Object p6, Object p7,
         Function3 content, gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, modifier != null ? modifier : po4.e, (defaults & 4) != 0 || enabled, true, () -> {
         content.invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
   // contentWindowInsets, content)
   public static void E(so4 modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition,
         long containerColor, long contentColor, Object windowInsets, Function3 content, gr2 composer, int changed, int defaults) {
      uihost.Material.INSTANCE.scaffold(composer, modifier, topBar, bottomBar, floatingActionButton, containerColor, content, snackbarHost);
   }

   // LifecycleEventEffect(event, lifecycleOwner, onEvent): the owner is the host's activity
   public static void h(o14 event, y14 owner, Function0 onEvent, gr2 composer, int changed) {
      uihost.ActivityEventEffect.remember(composer, event, () -> {
         onEvent.invoke();
         return Unit.INSTANCE;
      });
   }

   // Card(modifier, containerColor, borderColor, onClick, contentPadding, content: ColumnScope content); bits 2, 4, 8,
   // 16 of defaults: the surface colour, the outline at 0.45 alpha, no click, 14dp padding.
   public static void r(so4 modifier, long containerColor, long borderColor, Function0 onClick, r75 contentPadding, Object content,
         gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      long container = (defaults & 2) != 0 ? scheme.p : containerColor;
      long border = (defaults & 4) != 0 ? s31.b(0.45F, scheme.s) : borderColor;
      r75 padding = (defaults & 16) != 0 || contentPadding == null ? new r75(14.0F, 14.0F, 14.0F, 14.0F) : contentPadding;
      uihost.Material.INSTANCE.card(composer, modifier, container, border, onClick == null || (defaults & 8) != 0 ? null : () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, padding, () -> {
         ((Function3) content).invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // kotlin.ResultKt.throwOnFailure(result)
   public static void u0(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
   }

   // a button's content, a RowScope content or plain content
   private static Function0<Unit> rowContent(Object block, gr2 composer) {
      return () -> {
         if (block instanceof Function3) {
            ((Function3) block).invoke(null, composer, 0);
         } else {
            ((Function2) block).invoke(composer, 0);
         }
         return Unit.INSTANCE;
      };
   }

   private static Function0<Unit> click(Function0 onClick) {
      return () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      };
   }

   // Switch(checked, onCheckedChange, modifier, enabled, colors); bit 4 of defaults: no modifier, bit 8: enabled
   public static void B(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, so4 modifier, boolean enabled, Object colors,
         gr2 composer, int changed, int defaults) {
      uihost.Controls.INSTANCE.toggle(composer, checked, onCheckedChange == null ? null : now -> {
         onCheckedChange.invoke(now);
         return Unit.INSTANCE;
      }, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled);
   }

   // TextButton, flags first (changed, defaults, ..., onClick, content, composer, modifier, contentPadding, ..., enabled);
   // bit 2 of defaults: no modifier, bit 4: enabled, bit 8: no padding
   public static void C(int changed, int defaults, Object p2, Function0 onClick, Object content, gr2 composer, so4 modifier,
         r75 contentPadding, Object p8, boolean enabled) {
      Ui.INSTANCE.button(composer, click(onClick), (defaults & 2) != 0 || modifier == null ? po4.e : modifier, (defaults & 4) != 0 || enabled,
            false, rowContent(content, composer));
   }

   // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 2 of defaults: no
   // modifier, bit 4: enabled
   public static void x(Function0 onClick, so4 modifier, boolean enabled, Object shape, Object colors, Object border, r75 contentPadding,
         Object content, gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      so4 framed = ((defaults & 2) != 0 || modifier == null ? po4.e : modifier).F(new uihost.BorderElement(1.0F, s31.b(0.5F, scheme.q), 20.0F));
      Ui.INSTANCE.button(composer, click(onClick), framed, (defaults & 4) != 0 || enabled, false, rowContent(content, composer));
   }

   // IconButton(onClick, modifier, enabled, contentDescription, icon): the icon, and the description as the button's word;
   // bit 2 of defaults: no modifier, bit 4: enabled
   public static void v(Function0 onClick, so4 modifier, boolean enabled, String contentDescription, Object icon, gr2 composer, int changed,
         int defaults) {
      Ui.INSTANCE.button(composer, click(onClick), (defaults & 2) != 0 || modifier == null ? po4.e : modifier, (defaults & 4) != 0 || enabled,
            false, () -> {
               rowContent(icon, composer).invoke();
               if (contentDescription != null) {
                  Ui.INSTANCE.text(composer, contentDescription, po4.e, uihost.Colors.UNSPECIFIED, 14.0F, false, false, 0.0F, false,
                        Integer.MAX_VALUE);
               }
               return Unit.INSTANCE;
            });
   }

   // a page header: the title, and the subtitle under it
   public static void G(String title, String subtitle, so4 modifier, Object p3, gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      Ui.INSTANCE.column(composer, modifier != null ? modifier : po4.e, new uihost.Spacing(4.0F, uihost.Spacing.START), Ui.INSTANCE.getTopStart(),
            () -> {
               Ui.INSTANCE.text(composer, title, po4.e, scheme.q, 22.0F, true, false, 0.0F, false, Integer.MAX_VALUE);
               if (subtitle != null) {
                  Ui.INSTANCE.text(composer, subtitle, po4.e, scheme.s, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
               }
               return Unit.INSTANCE;
            });
   }

   // LinearProgressIndicator(progress, modifier, color, trackColor): progress is read as it composes
   public static void w(Function0 progress, so4 modifier, long color, long trackColor, gr2 composer, int changed, int defaults) {
      uihost.Controls.INSTANCE.linearProgress(composer, ((Number) progress.invoke()).floatValue(), modifier);
   }

   // updateChangedFlags(flags): the host recomposes every group, so the flags pass as they are
   public static int y0(int flags) {
      return flags;
   }

   // TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); bit 2 of defaults: enabled
   public static void u(Function0 onClick, so4 modifier, boolean enabled, Object shape, Object colors, r75 contentPadding, Function3 content,
         gr2 composer, int changed, int defaults) {
      Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, modifier != null ? modifier : po4.e, (defaults & 4) != 0 || enabled, false, () -> {
         content.invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content: RowScope content); bits 1, 2, 3
   // and 4 of defaults: no modifier, enabled, the full rounding, outlinedButtonColors() (colors a qj0).
   public static void x(Function0 onClick, so4 modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
         Object content, gr2 composer, int changed, int defaults) {
      qj0 resolved = (defaults & 16) != 0 || !(colors instanceof qj0) ? rj0.f(composer) : (qj0) colors;
      float corner = (defaults & 8) != 0 || !(shape instanceof u46) ? 20.0F : ((u46) shape).getCornerDp();
      uihost.Material.INSTANCE.outlinedButton(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, corner, resolved.getContainerColor(), resolved.getContentColor(), () -> {
         ((Function3) content).invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // the app's message banner (message, modifier, isError, onDismiss): the text in the error or primary colour, a close
   // button when onDismiss is given
   public static void m(String message, so4 modifier, boolean isError, Function0 onDismiss, gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      long color = isError ? scheme.w : scheme.a;
      Ui.INSTANCE.row(composer, (modifier != null ? modifier : po4.e).F(Ui.INSTANCE.fillMaxWidth()).F(Ui.INSTANCE.background(s31.b(0.12F, color), 8.0F))
            .F(Ui.INSTANCE.padding(12.0F, 8.0F)), new uihost.Spacing(8.0F, uihost.Spacing.START), Ui.INSTANCE.getCenterVertically(), () -> {
         Ui.INSTANCE.text(composer, message, Ui.INSTANCE.weight(1.0F), color, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         if (onDismiss != null) {
            composer.e0(1);
            Ui.INSTANCE.button(composer, () -> {
               onDismiss.invoke();
               return Unit.INSTANCE;
            }, po4.e, true, false, () -> {
               Ui.INSTANCE.text(composer, "关闭", po4.e, 16L, 14.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
               return Unit.INSTANCE;
            });
            composer.r(false);
         }
         return Unit.INSTANCE;
      });
   }

   // a settings row: its title and summary, opened by a tap
   public static void D(String title, Function0 onClick, String summary, Object icon, Object modifier, gr2 composer, int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      so4 row = ui.fillMaxWidth().F(ui.clickable(true, () -> {
         onClick.invoke();
         return kotlin.Unit.INSTANCE;
      })).F(ui.padding(14.0F, 12.0F));
      ui.row(composer, row, new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
         ui.text(composer, title, ui.weight(1.0F), uihost.Colors.UNSPECIFIED, 15.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         if (summary != null) {
            ui.text(composer, summary, po4.e, ui.colors(composer).s, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         }
         return kotlin.Unit.INSTANCE;
      });
   }

   // a label and its value in a row
   public static void g(String label, String value, Object modifier, boolean emphasized, gr2 composer, int changed, int defaults) {
      uihost.Ui ui = uihost.Ui.INSTANCE;
      ui.row(composer, ui.fillMaxWidth(), new uihost.Spacing(8.0F, uihost.Spacing.START), ui.getCenterVertically(), () -> {
         ui.text(composer, label, ui.weight(1.0F), ui.colors(composer).s, 13.0F, false, false, 0.0F, false, Integer.MAX_VALUE);
         ui.text(composer, value, po4.e, uihost.Colors.UNSPECIFIED, 13.0F, emphasized, false, 0.0F, false, Integer.MAX_VALUE);
         return kotlin.Unit.INSTANCE;
      });
   }

   // Icon(icon, modifier, tint, size); bits 2 and 4 of defaults: no modifier, the content colour
   public static void f(Object icon, so4 modifier, long tint, float size, gr2 composer, int changed, int defaults) {
      IconView.INSTANCE.icon(icon, (UiModifier) modifier, (defaults & 4) != 0 ? uihost.Colors.UNSPECIFIED : tint, composer, changed, 0);
   }

   // the app's status badge: text in color on the same colour faded, rounded
   public static void K(String text, long color, so4 modifier, boolean outlined, gr2 composer, int changed, int defaults) {
      so4 badge = (modifier != null ? modifier : po4.e).F(Ui.INSTANCE.background(s31.b(0.12F, color), 50.0F))
            .F(Ui.INSTANCE.padding(10.0F, 4.0F));
      Ui.INSTANCE.box(composer, badge, Ui.INSTANCE.getTopStart(), () -> {
         Ui.INSTANCE.text(composer, text, po4.e, color, 12.0F, true, false, 0.0F, false, 1);
         return Unit.INSTANCE;
      });
   }

   // the system bars' insets padding (windowInsetsPadding): the host's window has no insets, so none is added
   public static so4 k0(gr2 composer, so4 modifier) {
      return modifier;
   }

   // RadioButton(selected, onClick, modifier, enabled, colors); bits 2 and 3 of defaults: no modifier, enabled.
   public static void y(boolean selected, Function0 onClick, so4 modifier, boolean enabled, Object colors, gr2 composer, int changed, int defaults) {
      uihost.Material.INSTANCE.radioButton(composer, selected, onClick == null ? null : () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 || enabled);
   }

   // snapshotFlow(block)
   public static kotlinx.coroutines.flow.Flow p0(Function0 block) {
      return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
   }

   // AgentSkillsPanel: the main screen's mode switch (the agent or the settings); a tap on the other mode goes to onSelect
   public static void p(ItemKind current, ip2 onSelect, Object modifier, gr2 composer, int changed) {
      uihost.Ui.INSTANCE.row(composer, modifier == null ? po4.e : (so4) modifier, new uihost.Spacing(8.0F, uihost.Spacing.START),
            uihost.Ui.INSTANCE.getCenterVertically(), () -> {
               for (ItemKind kind : ItemKind.values()) {
                  composer.e0(kind.ordinal());
                  uihost.Ui.INSTANCE.button(composer, () -> {
                     if (kind != current) {
                        onSelect.invoke(kind);
                     }
                     return Unit.INSTANCE;
                  }, po4.e, true, kind == current, () -> {
                     uihost.Ui.INSTANCE.text(composer, kind == ItemKind.Agent ? "\u667a\u80fd\u4f53" : "\u8bbe\u7f6e", po4.e, uihost.Colors.UNSPECIFIED, 14.0F,
                           false, false, 0.0F, false, Integer.MAX_VALUE);
                     return Unit.INSTANCE;
                  });
                  composer.r(false);
               }
               return Unit.INSTANCE;
            });
   }
}
