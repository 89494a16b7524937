package unnamed;

import uihost.TextContent;

/** A text field's label under a renamed holder (ComposableSingletons): the address field FieldValidatorLambda kind 0 draws. */
public final class TextFieldLabels {
   public static final TextContent label = new TextContent("\u5730\u5740");

   private TextFieldLabels() {
   }
}
