package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A team's place in a game's graph: its name, colour, progress state and label (fields as the nano
 * copy numbers them).
 */
public final class DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo extends GeneratedMessageLite<DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo, DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String graphName_;
    public String graphColor_;
    public int progressState_;
    public String progressLabel_;

    static {
        DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo message = new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo.class, message);
    }

    private DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo() {
        this.graphName_ = "";
        this.graphColor_ = "";
        this.progressLabel_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "graphName_", "graphColor_", "progressState_", DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.internalGetVerifier(), "progressLabel_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100c\u0002\u0004\u1008\u0003", objects);
            case 3:
                return new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo();
            case 4:
                return new DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo.class) {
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

  public String getGraphName() {
    return graphName_;
  }

  public String getGraphColor() {
    return graphColor_;
  }

  public DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState getProgressState() {
    DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState value = DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.forNumber(progressState_);
    return value == null ? DotsShared$WorldCupTracker$WorldCupSportsScore$TeamInfo$ProgressState.UNKNOWN : value;
  }

  public String getProgressLabel() {
    return progressLabel_;
  }
}
