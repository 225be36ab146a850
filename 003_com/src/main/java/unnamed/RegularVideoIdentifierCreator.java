/*
 * Lets Android recreate video identifiers from a Parcel. createFromParcel builds one from a single
 * string, and newArray gives the typed array the framework fills.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.RegularVideoIdentifier;

/** Reads back the one string RegularVideoIdentifier.writeToParcel writes. */
public final class RegularVideoIdentifierCreator
    implements Parcelable.Creator<RegularVideoIdentifier> {

  @Override
  public RegularVideoIdentifier createFromParcel(Parcel source) {
    return new RegularVideoIdentifier(source.readString());
  }

  @Override
  public RegularVideoIdentifier[] newArray(int size) {
    // The slots start null until the framework fills them.
    return new RegularVideoIdentifier[size];
  }
}
