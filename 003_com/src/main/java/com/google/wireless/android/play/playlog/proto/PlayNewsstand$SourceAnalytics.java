/*
 * Holds the source-analytics log message as a protobuf-lite message: the public fields carry the
 * values and bitField0_ records which of them are set. dynamicMethod answers the runtime's
 * requests for the initialized flag, the message info, fresh instances, a builder, the default
 * instance and a lazily created shared parser. Getters for message-typed fields return that type's
 * default instance when the field was never set, so reads can chain without null checks. Writes go
 * through the builder from newBuilder(), whose setters mark has-bits. The static block creates and
 * registers the default instance before any of these methods can run.
 */
package com.google.wireless.android.play.playlog.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$SourceAnalytics extends GeneratedMessageLite<PlayNewsstand$SourceAnalytics, PlayNewsstand$SourceAnalytics$Builder> implements MessageLiteOrBuilder {
    /**
     * Assigned once in the static block; the getters' fallbacks, newBuilder and the parser all
     * start from it.
     */
    public static final PlayNewsstand$SourceAnalytics DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod; volatile so a thread that reads it as non-null
     * also sees a fully built parser.
     */
    private static volatile Parser PARSER;
    /**
     * Presence bits; the builder ORs in 0x8 when it sets the content id and 0x400 when it sets the
     * cluster id.
     */
    public int bitField0_;
    public int genomeDataSourceId_;
    /**
     * Null until set; read it through getContentId, which substitutes the default instance.
     */
    public PlayNewsstand$ContentId contentId_;
    public String clusterId_ = "";
    public PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalyticsInfo_;
    public PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo_;
    public PlayNewsstand$SourceAnalytics$PublisherPanelInfo publisherPanelInfo_;
    public PlayNewsstand$SourceAnalytics$DeepNowMarker deepNowMarker_;
    /**
     * The raw stored number; getPreviewPolicyAffected maps it into the enum's int form before
     * returning it.
     */
    public int previewPolicyAffected_;
    public String query_ = "";

    static {
        // A local keeps the assigned and the registered object the same; registration lets the
        // runtime look the default instance up by class.
        PlayNewsstand$SourceAnalytics defaultInstance = new PlayNewsstand$SourceAnalytics();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$SourceAnalytics.class, defaultInstance);
    }

    /**
     * Private: new instances come from dynamicMethod's new-instance case, which the builder and
     * parser paths use.
     */
    private PlayNewsstand$SourceAnalytics() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the request's ordinal; ordinal 1 has no case and falls to default.
        switch (method.ordinal()) {
            case 0:
                // A constant 1 reports every instance as initialized, without checking any field.
                return (byte) 1;
            case 2:
                // The names are bound to the info string in array order, which differs from
                // declaration order (query_ sits before sourceChannelInfo_); reordering the array
                // alone would bind values to the wrong fields.
                return newMessageInfo(DEFAULT_INSTANCE, "\1\11\0\1\1\20\11\0\0\0\1\u1004\0\3\u1009\3\5\u1008\12\12\u1009\15\14\u1008\1\15\u1009\14\16\u1009\16\17\u1009\17\20\u1004\20", new Object[]{"bitField0_", "genomeDataSourceId_", "contentId_", "clusterId_", "fcsAnalyticsInfo_", "query_", "sourceChannelInfo_", "publisherPanelInfo_", "deepNowMarker_", "previewPolicyAffected_"});
            case 3:
                return new PlayNewsstand$SourceAnalytics();
            case 4:
                return new PlayNewsstand$SourceAnalytics$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read under the class lock keeps two threads from each creating
                // one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PlayNewsstand$SourceAnalytics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Every request without a case, ordinal 1 included, throws NullPointerException.
                throw null;
        }
    }

  public String getClusterId() {
    return this.clusterId_;
  }

  public PlayNewsstand$ContentId getContentId() {
    PlayNewsstand$ContentId contentId = this.contentId_;
    // Falls back to the shared default, so a caller can read fields of an unset content id without
    // checking for null.
    return contentId == null ? PlayNewsstand$ContentId.DEFAULT_INSTANCE : contentId;
  }

  public PlayNewsstand$SourceAnalytics$FCSAnalytics getFcsAnalyticsInfo() {
    PlayNewsstand$SourceAnalytics$FCSAnalytics fcsAnalytics = this.fcsAnalyticsInfo_;
    // Same fallback as getContentId: the shared default instance when the FCS analytics field is
    // unset.
    return fcsAnalytics == null ? PlayNewsstand$SourceAnalytics$FCSAnalytics.DEFAULT_INSTANCE : fcsAnalytics;
  }

  /**
   * The preview policy in the shrinker's int form of the enum (1 + the value's position): an unrecognized number reads
   * as 1, the first value, as CardArticleItemHelper reads the field.
   */
  public int getPreviewPolicyAffected() {
    int previewPolicyAffected =
        PlayNewsstand$SourceAnalytics$PreviewPolicyAffected.forNumber$ar$edu$6151cd49_0(this.previewPolicyAffected_);
    // Example: a stored 2 maps to 3 and is returned as is; a stored -5 maps to 0, which is
    // replaced by 1.
    return previewPolicyAffected == 0 ? 1 : previewPolicyAffected;
  }

  /**
   * The suggestion impression's query. No copy of the message numbers it: field 12, the lowest number free in every
   * copy, with has-bit 1 (0x2; every field of this message has one), which its writer sets with the query.
   */
  public String getQuery() {
    return this.query_;
  }

  public PlayNewsstand$SourceAnalytics$SourceChannelInfo getSourceChannelInfo() {
    PlayNewsstand$SourceAnalytics$SourceChannelInfo sourceChannelInfo = this.sourceChannelInfo_;
    // Same fallback: the shared default instance when the source-channel field is unset.
    return sourceChannelInfo == null ? PlayNewsstand$SourceAnalytics$SourceChannelInfo.DEFAULT_INSTANCE : sourceChannelInfo;
  }

  /** A builder of this message (the lite message's newBuilder()). */
  public static PlayNewsstand$SourceAnalytics$Builder newBuilder() {
    // createBuilder asks dynamicMethod for a new builder, so the result is a
    // PlayNewsstand$SourceAnalytics$Builder starting from the default instance.
    return DEFAULT_INSTANCE.createBuilder();
  }
}
