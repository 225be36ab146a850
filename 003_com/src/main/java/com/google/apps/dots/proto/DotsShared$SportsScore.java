package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

/**
 * The score of a game: teams, status texts, times and links.
 */
public final class DotsShared$SportsScore extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$SportsScore DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SportsScore$Team firstTeam_;
    public DotsShared$SportsScore$Team secondTeam_;
    public String status_;
    public long startTime_;
    public DotsShared$VideoSummary videoSummary_;
    public String secondaryStatus_;
    public DotsShared$ClientLink clientLink_;
    public String scoreStatusString_;
    public PlayNewsstand$ContentId contentId_;
    public Internal$ProtobufList stat_;
    public boolean isTimeTbd_;
    public int scoreStatus_;
    // Field 7 as the nano copy numbers it (presence bit 14: the next free one).
    public DotsShared$Item$Value$Video video_;

    static {
        DotsShared$SportsScore message = new DotsShared$SportsScore();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SportsScore.class, message);
    }

    private DotsShared$SportsScore() {
        this.status_ = "";
        this.secondaryStatus_ = "";
        this.scoreStatusString_ = "";
        this.stat_ = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "firstTeam_", "secondTeam_", "status_", "startTime_", "video_", "scoreStatus_", DotsShared$SportsScore$ScoreStatus$ScoreStatusVerifier.INSTANCE, "videoSummary_", "secondaryStatus_", "clientLink_", "scoreStatusString_", "contentId_", "stat_", DotsShared$SportsScore$GameStat.class, "isTimeTbd_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\015\u0000\u0001\u0001\u0010\015\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0005\u1003\u0005\u0007\u1009\u000e\u0009\u180c\012\012\u1009\u0009\u000b\u1008\u0003\u000c\u1009\u000c\015\u1008\u000b\u000e\u1009\015\u000f\u001b\u0010\u1007\u0006", objects);
            case 3:
                return new DotsShared$SportsScore();
            case 4:
                return new DotsShared$SportsScore$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SportsScore.class) {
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

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$Item$Value$Video getVideo() {
    return video_ == null ? DotsShared$Item$Value$Video.DEFAULT_INSTANCE : video_;
  }

  public DotsShared$SportsScore$Team getFirstTeam() {
    return firstTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : firstTeam_;
  }

  public DotsShared$SportsScore$Team getSecondTeam() {
    return secondTeam_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : secondTeam_;
  }

  public String getStatus() {
    return status_;
  }

  public boolean hasFirstTeam() {
    return firstTeam_ != null;
  }

  public boolean hasSecondTeam() {
    return secondTeam_ != null;
  }

  public long getStartTime() {
    return startTime_;
  }

  public boolean hasVideo() {
    return video_ != null;
  }

  /** The score's status (an unknown number reads as the first value). */
  public DotsShared$SportsScore$ScoreStatus getScoreStatus() {
    DotsShared$SportsScore$ScoreStatus status = DotsShared$SportsScore$ScoreStatus.forNumber(scoreStatus_);
    return status == null ? DotsShared$SportsScore$ScoreStatus.UNKNOWN : status;
  }
}
