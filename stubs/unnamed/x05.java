package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uihost.Spacing;
import uihost.TextLook;
import uihost.Ui;

/** Stand-in for an R8-merged holder under its obfuscated name: the app's titled section card. */
public final class x05 {
   private x05() {
   }

   // SectionCard(title, modifier, action, content): the title with the action at its end, the content below
   public static void p(String title, so4 modifier, Function2 action, Function2 content, gr2 composer, int changed, int defaults) {
      b41 scheme = Ui.INSTANCE.colors(composer);
      Ui.INSTANCE.column(composer, modifier.F(Ui.INSTANCE.fillMaxWidth()).F(Ui.INSTANCE.background(uihost.Colors.copy(0.05f, scheme.q), 12.0F))
            .F(Ui.INSTANCE.padding(14.0F)), new Spacing(8.0F, Spacing.START), Ui.INSTANCE.getTopStart(), () -> {
         Ui.INSTANCE.row(composer, Ui.INSTANCE.fillMaxWidth(), new Spacing(8.0F, Spacing.START), Ui.INSTANCE.getCenterVertically(), () -> {
            uihost.Controls.INSTANCE.text(composer, title, Ui.INSTANCE.weight(1.0F), scheme.q, new TextLook(16.0F, 600, false, Integer.MAX_VALUE));
            if (action != null) {
               composer.e0(1);
               action.invoke(composer, 0);
               composer.r(false);
            }
            return Unit.INSTANCE;
         });
         content.invoke(composer, 0);
         return Unit.INSTANCE;
      });
   }

   // okio's Okio.buffer(source), which R8 put here
   public static ft5 E(okio.Source source) {
      return new ft5(okio.Okio.buffer(source));
   }

   // androidx core's View.ancestors: the view's parents, nearest first
   public static kotlin.sequences.Sequence<android.view.ViewParent> J(android.view.View view) {
      return kotlin.sequences.SequencesKt.generateSequence(view.getParent(), android.view.ViewParent::getParent);
   }

   // ComposeSectionLambda's default kind: a project's card (not in the first commit)
   public static void c(ProjectEntity project, java.util.List tasks, xo2 onOpen, mp2 actions, xo2 onDelete, gr2 composer, int changed) {
      new NotInFirstCommit("the project's card").invoke(composer, changed);
   }
}
