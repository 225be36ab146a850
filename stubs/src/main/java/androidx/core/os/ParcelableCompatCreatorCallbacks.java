// Stand-in for androidx's ParcelableCompatCreatorCallbacks: what a Parcelable's creator does, with
// the class-loader parameter of createFromParcel dropped by the shrinker.
package androidx.core.os;

import android.os.Parcel;

public interface ParcelableCompatCreatorCallbacks<T> {
  T createFromParcel$ar$ds(Parcel in);

  T[] newArray(int size);
}
