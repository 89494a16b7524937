package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uihost.Spacing;
import uihost.Ui;

/** The text viewer's palette (a dark editor) and its footer (R8-renamed app code). */
public final class s21 {
   // the editor's background, the gutter's, the text, the line numbers, the cursor and spinner
   public static final long a = s58.e(4280032286L);
   public static final long b = s58.e(4280558630L);
   public static final long c = s58.e(4292467161L);
   public static final long d = s58.e(4285427310L);
   public static final long e = s58.e(4283215696L);

   private s21() {
   }

   // the footer: the file, its lines and characters, whether it was edited, and the word wrap toggle
   public static void b(String title, int lines, int length, boolean edited, boolean wrapped, Function0 onToggleWrap, gr2 composer,
         int changed) {
      Ui.INSTANCE.row(composer, Ui.INSTANCE.fillMaxWidth().F(Ui.INSTANCE.background(b, 0.0F)).F(Ui.INSTANCE.padding(12.0F, 4.0F)),
            new Spacing(8.0F, Spacing.START), Ui.INSTANCE.getCenterVertically(), () -> {
               String summary = title + " · " + lines + " 行 · " + length + " 字符" + (edited ? " · 已修改" : "");
               Ui.INSTANCE.text(composer, summary, Ui.INSTANCE.weight(1.0F), d, 12.0F, false, false, 0.0F, false, 1);
               Ui.INSTANCE.button(composer, () -> {
                  onToggleWrap.invoke();
                  return Unit.INSTANCE;
               }, po4.e, true, false, () -> {
                  Ui.INSTANCE.text(composer, wrapped ? "取消换行" : "自动换行", po4.e, c, 12.0F, false, false, 0.0F, false, 1);
                  return Unit.INSTANCE;
               });
               return Unit.INSTANCE;
            });
   }
}
