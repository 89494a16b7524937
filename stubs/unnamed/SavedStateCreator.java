/*
 * Rebuilds saved states from a Parcel by kind; only kind 1 (SavedState2) is handled, others throw.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the R8-merged Parcelable creators of saved states under a renamed name; kind 1 makes SavedState2. */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public SavedStateCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public Object createFromParcel(Parcel source, ClassLoader loader) {
      switch (kind) {
         case 1:
            return new SavedState2(source, loader);
         default:
            throw new IllegalStateException("no saved state of kind " + kind);
      }
   }

   @Override
   public Object createFromParcel(Parcel source) {
      return createFromParcel(source, null);
   }

   @Override
   public Object[] newArray(int size) {
      switch (kind) {
         case 1:
            return new SavedState2[size];
         default:
            throw new IllegalStateException("no saved state of kind " + kind);
      }
   }
}
