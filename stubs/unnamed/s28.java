package unnamed;

import uihost.TextFieldValue;

/** Stand-in for Compose foundation's text field value holder under its obfuscated name. */
public abstract class s28 {
   // the current value
   public abstract TextFieldValue f();

   // the selection to [selection] (start in the high 32 bits, end in the low), ComposeBlockLambda's selection handle
   public abstract void m(long selection);
}
