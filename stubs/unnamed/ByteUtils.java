package unnamed;

import uihost.TextContent;

/** A text field's label under a renamed holder (ComposableSingletons): the model file path field (FieldValidatorLambda kind 6). */
public final class ByteUtils {
   public static final TextContent label = new TextContent("\u6a21\u578b\u6587\u4ef6\u8def\u5f84");

   private ByteUtils() {
   }

   // BouncyCastle's Arrays.clone, R8-merged here
   public static byte[] copy(byte[] data) {
      return org.bouncycastle.util.Arrays.clone(data);
   }

   // BouncyCastle's Arrays.clone (a null array gives null)
   public static byte[] copyOrThrow(byte[] data) {
      return org.bouncycastle.util.Arrays.clone(data);
   }

   // ScaleAnimationAction: the zoom buttons' step (its factor 0.82 or 1.22) over the overlay's scale and two states; the body is not in the first commit
   public static void applyScale(cs4 firstState, ItemOverlay overlay, cs4 secondState, float factor) {
      new NotInFirstCommit("the zoom buttons' applyScale").invoke();
   }
}
