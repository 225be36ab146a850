package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * The tournament tracker the World Cup screen shows: its start, groups and knockout games, the graph
 * mode, the topic link and the analytics source (fields as the nano copy numbers them).
 */
public final class DotsShared$WorldCupTracker extends GeneratedMessageLite<DotsShared$WorldCupTracker, DotsShared$WorldCupTracker$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$WorldCupTracker DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public long startTimestampMs_;
    public DotsShared$Item$Value$StreamingVideo introVideo_;
    public Internal$ProtobufList<DotsShared$WorldCupTracker$Group> groups_;
    public Internal$ProtobufList<DotsShared$WorldCupTracker$WorldCupSportsScore> knockoutGames_;
    public boolean graphIsKnockoutMode_;
    public DotsShared$ClientLink worldCupTopicLink_;
    public com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics sourceAnalytics_;

    static {
        DotsShared$WorldCupTracker message = new DotsShared$WorldCupTracker();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WorldCupTracker.class, message);
    }

    private DotsShared$WorldCupTracker() {
        this.groups_ = GeneratedMessageLite.emptyProtobufList();
        this.knockoutGames_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "startTimestampMs_", "introVideo_", "groups_", DotsShared$WorldCupTracker$Group.class, "knockoutGames_", DotsShared$WorldCupTracker$WorldCupSportsScore.class, "graphIsKnockoutMode_", "worldCupTopicLink_", "sourceAnalytics_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0002\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u001b\u0004\u001b\u0005\u1007\u0002\u0006\u1009\u0003\u0007\u1009\u0004", objects);
            case 3:
                return new DotsShared$WorldCupTracker();
            case 4:
                return new DotsShared$WorldCupTracker$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WorldCupTracker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

  public long getStartTimestampMs() {
    return startTimestampMs_;
  }

  public boolean hasIntroVideo() {
    return (bitField0_ & 0x2) != 0;
  }

  public DotsShared$Item$Value$StreamingVideo getIntroVideo() {
    return introVideo_ == null ? DotsShared$Item$Value$StreamingVideo.DEFAULT_INSTANCE : introVideo_;
  }

  public java.util.List<DotsShared$WorldCupTracker$Group> getGroupsList() {
    return groups_;
  }

  public DotsShared$WorldCupTracker$Group getGroups(int index) {
    return groups_.get(index);
  }

  public int getGroupsCount() {
    return groups_.size();
  }

  public java.util.List<DotsShared$WorldCupTracker$WorldCupSportsScore> getKnockoutGamesList() {
    return knockoutGames_;
  }

  public DotsShared$WorldCupTracker$WorldCupSportsScore getKnockoutGames(int index) {
    return knockoutGames_.get(index);
  }

  public int getKnockoutGamesCount() {
    return knockoutGames_.size();
  }

  public boolean getGraphIsKnockoutMode() {
    return graphIsKnockoutMode_;
  }

  public boolean hasWorldCupTopicLink() {
    return (bitField0_ & 0x8) != 0;
  }

  public DotsShared$ClientLink getWorldCupTopicLink() {
    return worldCupTopicLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : worldCupTopicLink_;
  }

  public boolean hasSourceAnalytics() {
    return (bitField0_ & 0x10) != 0;
  }

  public com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics getSourceAnalytics() {
    return sourceAnalytics_ == null ? com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics.DEFAULT_INSTANCE : sourceAnalytics_;
  }

  public static Parser<DotsShared$WorldCupTracker> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
