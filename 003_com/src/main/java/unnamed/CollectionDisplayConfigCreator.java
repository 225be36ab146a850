package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.edition.CollectionDisplayConfig;

/**
 * Reads a CollectionDisplayConfig back from a parcel through its parcel constructor, which reads
 * the fields in the order writeToParcel wrote them.
 */
public final class CollectionDisplayConfigCreator implements Parcelable.Creator<CollectionDisplayConfig> {

  @Override
  public CollectionDisplayConfig createFromParcel(Parcel source) {
    return new CollectionDisplayConfig(source);
  }

  @Override
  public CollectionDisplayConfig[] newArray(int size) {
    return new CollectionDisplayConfig[size];
  }
}
