package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Reads an EditionSummary back from a parcel in the order EditionSummary.writeToParcel wrote it:
 * the edition, then the two summaries as base64 strings (null for none).
 */
public final class EditionSummaryCreator implements Parcelable.Creator<EditionSummary> {

  @Override
  public EditionSummary createFromParcel(Parcel source) {
    Edition edition = source.readParcelable(Edition.class.getClassLoader());
    DotsShared$ApplicationSummary appSummary;
    DotsShared$AppFamilySummary appFamilySummary;
    try {
      appSummary = (DotsShared$ApplicationSummary)
          ProtoUtil.decodeBase64(source.readString(),
              DotsShared$ApplicationSummary.DEFAULT_INSTANCE.getParserForType());
      appFamilySummary = (DotsShared$AppFamilySummary)
          ProtoUtil.decodeBase64(source.readString(),
              DotsShared$AppFamilySummary.DEFAULT_INSTANCE.getParserForType());
    } catch (InvalidProtocolBufferException e) {
      // A malformed summary fails the whole unparcel.
      throw new RuntimeException("Could not parse proto", e);
    }
    return new EditionSummary(edition, appSummary, appFamilySummary);
  }

  @Override
  public EditionSummary[] newArray(int size) {
    return new EditionSummary[size];
  }
}
