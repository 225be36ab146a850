package logs.proto.wireless.android.play.playlog;

import com.google.android.libraries.consentverifier.BaseProtoCollectionBasis;

/**
 * Collection basis of the PlayNewsstandLogEvent log proto (the A2 event tracker's log verifier; the
 * first commit lacks it and gives no proto id, so 0, as the other collection bases written here).
 */
public final class PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent extends BaseProtoCollectionBasis {
  public PlayNewsstandCollectionBasisHelper$PlayNewsstandLogEvent() {
    super(0);
  }
}
