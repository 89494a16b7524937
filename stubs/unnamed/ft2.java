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
      uihost.Material.INSTANCE.scaffold(composer, modifier, topBar, bottomBar, floatingActionButton, containerColor, content);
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

   // OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); bit 2 of defaults: enabled
   public static void x(Function0 onClick, so4 modifier, boolean enabled, Object shape, Object colors, Object border, r75 contentPadding,
         Function3 content, gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      so4 framed = (modifier != null ? modifier : po4.e).F(new uihost.BorderElement(1.0F, s31.b(0.5F, scheme.q), 20.0F));
      Ui.INSTANCE.button(composer, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      }, framed, (defaults & 4) != 0 || enabled, false, () -> {
         content.invoke(null, composer, 0);
         return Unit.INSTANCE;
      });
   }

   // IconButton(onClick, modifier, enabled, contentDescription, icon); bit 2 of defaults: enabled
   public static void v(Function0 onClick, so4 modifier, boolean enabled, String contentDescription, Function2 icon, gr2 composer,
         int changed, int defaults) {
      Ui.INSTANCE.box(composer, (modifier != null ? modifier : po4.e).F(Ui.INSTANCE.clickable((defaults & 4) != 0 || enabled, () -> {
         onClick.invoke();
         return Unit.INSTANCE;
      })).F(Ui.INSTANCE.padding(8.0F)), Ui.INSTANCE.getCenter(), () -> {
         icon.invoke(composer, 0);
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

   // Switch(checked, onCheckedChange, modifier, enabled, colors): the same as mi7.a
   public static void B(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, so4 modifier, boolean enabled, Object colors, gr2 composer,
         int changed, int defaults) {
      mi7.a(checked, onCheckedChange, modifier, enabled, colors, composer, changed, defaults);
   }

   // TextButton, flags first: (changed, mask, ?, onClick, content, composer, modifier, contentPadding, ?, enabled); bit 4
   // of mask leaves it enabled
   public static void C(int changed, int mask, Object unused, Function0 onClick, Function3 content, gr2 composer, so4 modifier,
         r75 contentPadding, Object unused2, boolean enabled) {
      u(onClick, modifier, enabled, null, null, contentPadding, content, composer, changed, mask & 4);
   }

   // Icon(icon, modifier, tint, size); bit 4 of defaults takes the content colour
   public static void f(RefreshKind icon, so4 modifier, long tint, float size, gr2 composer, int changed, int defaults) {
      long color = (defaults & 4) != 0 ? Ui.INSTANCE.colors(composer).q : tint;
      AppRefresh.icon(icon, modifier, color, composer, changed, defaults);
   }
}
