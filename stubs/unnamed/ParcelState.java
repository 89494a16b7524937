package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** Stand-in for androidx.customview's AbsSavedState under a renamed name: it hands on to Android's AbsSavedState. */
public abstract class ParcelState extends AbsSavedState {
   public ParcelState(Parcel source, ClassLoader loader) {
      super(source, loader);
   }

   public ParcelState(Parcelable superState) {
      super(superState);
   }
}
