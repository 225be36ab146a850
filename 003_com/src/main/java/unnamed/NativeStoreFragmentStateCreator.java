/*
 * Rebuilds native store fragment states from parcels, reading one string, the page id, for each
 * state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.newsstand.readnow.NativeStoreFragmentState;

/** Reads a NativeStoreFragmentState (its page id) back from a Parcel. */
public final class NativeStoreFragmentStateCreator
    implements Parcelable.Creator<NativeStoreFragmentState> {
  @Override
  public NativeStoreFragmentState createFromParcel(Parcel source) {
    // The page id must be the next value in the parcel; a null string written there comes back as
    // null.
    return new NativeStoreFragmentState(source.readString());
  }

  @Override
  public NativeStoreFragmentState[] newArray(int size) {
    return new NativeStoreFragmentState[size];
  }
}
