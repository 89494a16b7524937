package unnamed;

/** Stand-in for Compose's TextLayoutInput under a renamed name: its text. */
public final class TextState {
   public final ActionSourceText text;

   public TextState(String text) {
      this.text = new ActionSourceText(text);
   }

   /** The input's annotated text: value its characters. */
   public static final class ActionSourceText {
      public final String value;

      public ActionSourceText(String value) {
         this.value = value;
      }
   }
}
