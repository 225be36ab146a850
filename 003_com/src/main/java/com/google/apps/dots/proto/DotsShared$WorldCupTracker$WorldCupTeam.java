package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A team of the tournament (fields as the nano copy numbers them).
 */
public final class DotsShared$WorldCupTracker$WorldCupTeam extends GeneratedMessageLite<DotsShared$WorldCupTracker$WorldCupTeam, DotsShared$WorldCupTracker$WorldCupTeam$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$WorldCupTracker$WorldCupTeam DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public DotsShared$SportsScore$Team team_;
    public String graphName_;
    public boolean eliminated_;

    static {
        DotsShared$WorldCupTracker$WorldCupTeam message = new DotsShared$WorldCupTracker$WorldCupTeam();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WorldCupTracker$WorldCupTeam.class, message);
    }

    private DotsShared$WorldCupTracker$WorldCupTeam() {
        this.graphName_ = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "team_", "graphName_", "eliminated_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1008\u0001\u0003\u1007\u0002", objects);
            case 3:
                return new DotsShared$WorldCupTracker$WorldCupTeam();
            case 4:
                return new DotsShared$WorldCupTracker$WorldCupTeam$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WorldCupTracker$WorldCupTeam.class) {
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

  public boolean hasTeam() {
    return (bitField0_ & 0x1) != 0;
  }

  public DotsShared$SportsScore$Team getTeam() {
    return team_ == null ? DotsShared$SportsScore$Team.DEFAULT_INSTANCE : team_;
  }

  public String getGraphName() {
    return graphName_;
  }

  public boolean getEliminated() {
    return eliminated_;
  }
}
