/*
 * Parcelable saved state that adds a selected index and an expanded flag after the superclass
 * data. Reading and writing must keep the same order: super state, then index, then the flag as
 * int 1 or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState2 extends ParcelState
{
    public static final Parcelable.Creator<SavedState2> CREATOR = new SavedStateCreator(1);
    public int selectedIndex;
    public boolean expanded;
    
    public SavedState2(final Parcel parcel, final ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedIndex = parcel.readInt();
        this.expanded = (parcel.readInt() != 0);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    public SavedState2(final Parcelable superState) {
        super(superState);
    }
}
