package unnamed;

/** Stand-in for Compose foundation's text field state under its obfuscated name (UI host: the host's fields are EditTexts). */
public abstract class nt7 {
   // the decoration box's coordinates, as a state
   public ta7 d;

   // the text's layout coordinates
   public abstract hv3 e();

   // the inner text field's coordinates
   public abstract hv3 b();

   // the text's layout result
   public abstract lt7 c();
}
