package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A game of the tournament: its score, texts, the two teams' graph info and its link (fields as the
 * nano copy numbers them).
 */
public final class DotsShared$WorldCupTracker$WorldCupSportsScore extends GeneratedMessageLite<DotsShared$WorldCupTracker$WorldCupSportsScore, DotsShared$WorldCupTracker$WorldCupSportsScore$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$WorldCupTracker$WorldCupSportsScore DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SportsScore sportsScore_;
    public String headline_;
    public String timelineTitle_;
    public boolean showInTimeline_;
    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo team1_;
    public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo team2_;
    public String graphLabel_;
    public boolean graphIsSelected_;
    public DotsShared$ClientLink clientLink_;

    static {
        DotsShared$WorldCupTracker$WorldCupSportsScore message = new DotsShared$WorldCupTracker$WorldCupSportsScore();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WorldCupTracker$WorldCupSportsScore.class, message);
    }

    private DotsShared$WorldCupTracker$WorldCupSportsScore() {
        this.headline_ = "";
        this.timelineTitle_ = "";
        this.graphLabel_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "sportsScore_", "headline_", "timelineTitle_", "showInTimeline_", "team1_", "team2_", "graphLabel_", "graphIsSelected_", "clientLink_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1007\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1008\u0006\u0008\u1007\u0007\u0009\u1009\u0008", objects);
            case 3:
                return new DotsShared$WorldCupTracker$WorldCupSportsScore();
            case 4:
                return new DotsShared$WorldCupTracker$WorldCupSportsScore$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WorldCupTracker$WorldCupSportsScore.class) {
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

  public boolean hasSportsScore() {
    return (bitField0_ & 0x1) != 0;
  }

  public DotsShared$SportsScore getSportsScore() {
    return sportsScore_ == null ? DotsShared$SportsScore.DEFAULT_INSTANCE : sportsScore_;
  }

  public String getHeadline() {
    return headline_;
  }

  public String getTimelineTitle() {
    return timelineTitle_;
  }

  public boolean getShowInTimeline() {
    return showInTimeline_;
  }

  public boolean hasTeam1() {
    return (bitField0_ & 0x10) != 0;
  }

  public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo getTeam1() {
    return team1_ == null ? DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo.DEFAULT_INSTANCE : team1_;
  }

  public boolean hasTeam2() {
    return (bitField0_ & 0x20) != 0;
  }

  public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo getTeam2() {
    return team2_ == null ? DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo.DEFAULT_INSTANCE : team2_;
  }

  public String getGraphLabel() {
    return graphLabel_;
  }

  public boolean getGraphIsSelected() {
    return graphIsSelected_;
  }

  public boolean hasClientLink() {
    return (bitField0_ & 0x100) != 0;
  }

  public DotsShared$ClientLink getClientLink() {
    return clientLink_ == null ? DotsShared$ClientLink.DEFAULT_INSTANCE : clientLink_;
  }
}
