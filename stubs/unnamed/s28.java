package unnamed;

import uihost.TextFieldValue;

/** Stand-in for Compose foundation's text field value holder under its obfuscated name. */
public abstract class s28 {
   // the current value
   public abstract TextFieldValue f();
}
