/*
 * Rebuilds an Edition from a parcel by reading the proto bytes and then the name, parsing the
 * bytes as an edition proto and setting the name on the result.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Reads an Edition back from a parcel in the order Edition.writeToParcel wrote it. */
public final class EditionCreator implements Parcelable.Creator<Edition> {

  @Override
  public Edition createFromParcel(Parcel source) {
    // Both reads happen before parsing, so the parcel is fully consumed even when the proto later
    // fails.
    byte[] protoBytes = source.createByteArray();
    String name = source.readString();
    try {
      Edition edition = Edition.fromProto(
          GeneratedMessageLite.parseFrom(DotsClient$EditionProto.DEFAULT_INSTANCE, protoBytes));
      // The name is carried outside the proto, so it is restored after fromProto.
      edition.name = name;
      return edition;
    } catch (InvalidProtocolBufferException e) {
      // Malformed bytes fail the whole unparcel instead of yielding a partial edition.
      throw new IllegalStateException("Unreadable edition in parcel", e);
    }
  }

  @Override
  public Edition[] newArray(int size) {
    return new Edition[size];
  }
}
