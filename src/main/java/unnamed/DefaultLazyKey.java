/*
 * A Parcelable key that wraps one int index. Equality and hash depend only on that index, and
 * writeToParcel stores just that int. Reading a key back is left to the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new DefaultLazyKeyCreator(0);

    public final int id;

    public DefaultLazyKey(int id) {
        this.id = id;
    }

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DefaultLazyKey)) {
            return false;
        }
        DefaultLazyKey defaultLazyKey = (DefaultLazyKey) other;
        // Two keys with the same id are equal whichever instance they are, which keeps them
        // consistent with hashCode.
        return this.id == defaultLazyKey.id;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return StringUtils.format(this.id, "DefaultLazyKey(index=", ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.id);
    }
}
