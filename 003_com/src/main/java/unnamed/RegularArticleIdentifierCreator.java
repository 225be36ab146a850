/*
 * Lets Android recreate article identifiers from a Parcel. createFromParcel builds one from a
 * single string, and newArray gives the typed array the framework fills.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.identifiers.RegularArticleIdentifier;

/** Reads back the one string RegularArticleIdentifier.writeToParcel writes. */
public final class RegularArticleIdentifierCreator
    implements Parcelable.Creator<RegularArticleIdentifier> {

  @Override
  public RegularArticleIdentifier createFromParcel(Parcel source) {
    return new RegularArticleIdentifier(source.readString());
  }

  @Override
  public RegularArticleIdentifier[] newArray(int size) {
    // The slots start null until the framework fills them.
    return new RegularArticleIdentifier[size];
  }
}
