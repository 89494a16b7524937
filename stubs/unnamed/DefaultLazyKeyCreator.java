package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for Compose foundation's DefaultLazyKey.CREATOR (an R8-merged creator; kind 0 is the only one used). */
public final class DefaultLazyKeyCreator implements Parcelable.Creator<DefaultLazyKey> {
   public final int kind;

   public DefaultLazyKeyCreator(int kind) {
      this.kind = kind;
   }

   @Override
   public DefaultLazyKey createFromParcel(Parcel parcel) {
      return new DefaultLazyKey(parcel.readInt());
   }

   @Override
   public DefaultLazyKey[] newArray(int size) {
      return new DefaultLazyKey[size];
   }
}
