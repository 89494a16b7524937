package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Coil's AsyncImagePainter under its obfuscated name: it keeps what AsyncImage gives it
 * (scope e0, transform f0, onState g0, contentScale h0, preview handler i0, input). The host loads
 * and draws no image.
 */
public final class v30 extends t85 {
   public CoroutineScope e0;
   public ip2 f0;
   public ip2 g0;
   public ge1 h0;
   public Object i0;
   private p30 input;

   public v30(p30 input) {
      this.input = input;
   }

   // the input of the next load
   public void l(p30 input) {
      this.input = input;
   }

   // AsyncImagePainter.DefaultTransform: the state as it is
   public static final ip2 o0 = state -> state;
}
