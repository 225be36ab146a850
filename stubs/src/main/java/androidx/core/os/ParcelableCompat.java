// Stand-in for androidx's ParcelableCompat: a Parcelable creator that runs the given callbacks.
package androidx.core.os;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCompat {
  private ParcelableCompat() {}

  public static <T> Parcelable.Creator<T> newCreator(ParcelableCompatCreatorCallbacks<T> callbacks) {
    return new Parcelable.ClassLoaderCreator<T>() {
      @Override
      public T createFromParcel(Parcel in) {
        return callbacks.createFromParcel$ar$ds(in);
      }

      @Override
      public T createFromParcel(Parcel in, ClassLoader loader) {
        // This drops the loader, whereas androidx passes it on to the callbacks.
        return callbacks.createFromParcel$ar$ds(in);
      }

      @Override
      public T[] newArray(int size) {
        return callbacks.newArray(size);
      }
    };
  }
}
