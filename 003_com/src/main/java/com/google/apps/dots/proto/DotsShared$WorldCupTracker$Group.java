package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A group of the tournament: its names and graph colours, games, teams and standings (fields as the
 * nano copy numbers them).
 */
public final class DotsShared$WorldCupTracker$Group extends GeneratedMessageLite<DotsShared$WorldCupTracker$Group, DotsShared$WorldCupTracker$Group$Builder> implements MessageLiteOrBuilder {
    public static final DotsShared$WorldCupTracker$Group DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String name_;
    public String graphName_;
    public String graphColor_;
    public String graphDarkColor_;
    public boolean graphIsSelected_;
    public Internal$ProtobufList<DotsShared$WorldCupTracker$WorldCupSportsScore> games_;
    public Internal$ProtobufList<DotsShared$WorldCupTracker$WorldCupTeam> teams_;
    public DotsShared$Table standings_;

    static {
        DotsShared$WorldCupTracker$Group message = new DotsShared$WorldCupTracker$Group();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$WorldCupTracker$Group.class, message);
    }

    private DotsShared$WorldCupTracker$Group() {
        this.name_ = "";
        this.graphName_ = "";
        this.graphColor_ = "";
        this.graphDarkColor_ = "";
        this.games_ = GeneratedMessageLite.emptyProtobufList();
        this.teams_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "name_", "graphName_", "graphColor_", "graphDarkColor_", "graphIsSelected_", "games_", DotsShared$WorldCupTracker$WorldCupSportsScore.class, "teams_", DotsShared$WorldCupTracker$WorldCupTeam.class, "standings_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0008\u0000\u0001\u0001\u0008\u0008\u0000\u0002\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u001b\u0007\u001b\u0008\u1009\u0005", objects);
            case 3:
                return new DotsShared$WorldCupTracker$Group();
            case 4:
                return new DotsShared$WorldCupTracker$Group$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$WorldCupTracker$Group.class) {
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

  public String getName() {
    return name_;
  }

  public String getGraphName() {
    return graphName_;
  }

  public String getGraphColor() {
    return graphColor_;
  }

  public String getGraphDarkColor() {
    return graphDarkColor_;
  }

  public boolean getGraphIsSelected() {
    return graphIsSelected_;
  }

  public java.util.List<DotsShared$WorldCupTracker$WorldCupSportsScore> getGamesList() {
    return games_;
  }

  public DotsShared$WorldCupTracker$WorldCupSportsScore getGames(int index) {
    return games_.get(index);
  }

  public int getGamesCount() {
    return games_.size();
  }

  public java.util.List<DotsShared$WorldCupTracker$WorldCupTeam> getTeamsList() {
    return teams_;
  }

  public DotsShared$WorldCupTracker$WorldCupTeam getTeams(int index) {
    return teams_.get(index);
  }

  public int getTeamsCount() {
    return teams_.size();
  }

  public boolean hasStandings() {
    return (bitField0_ & 0x20) != 0;
  }

  public DotsShared$Table getStandings() {
    return standings_ == null ? DotsShared$Table.DEFAULT_INSTANCE : standings_;
  }
}
