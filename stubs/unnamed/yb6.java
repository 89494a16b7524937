package unnamed;

import androidx.compose.runtime.MutableState;

/** Stand-in for Material3's scaffold content padding holder under its obfuscated name: a the padding state the content reads. */
public final class yb6 {
   public final MutableState a;

   public yb6(MutableState padding) {
      this.a = padding;
   }
}
