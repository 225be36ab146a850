package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class DotsShared$SectionHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public PlayNewsstand$ContentId contentId_;
    public long lastUpdateTimestampMs_;
    public int headerContentCase_ = 0;
    public Object headerContent_;
    public int type_ = 1;
    public String editionTitle_ = "";
    public DotsShared$SectionHeader$HeaderButton headerButton_;

    private static volatile Parser PARSER;
    public static final DotsShared$SectionHeader DEFAULT_INSTANCE;

    static {
        DotsShared$SectionHeader dotsShared$SectionHeader = new DotsShared$SectionHeader();
        DEFAULT_INSTANCE = dotsShared$SectionHeader;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$SectionHeader.class, dotsShared$SectionHeader);
    }

    private DotsShared$SectionHeader() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object args, Object args2) {
        Object newMessageInfo;
        // Dispatch on the ordinal of the requested method
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0001\u0001\u0001\r\f\u0000\u0000\u0000\u0001\u180c\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0006<\u0000\u0007\u1009\u0002\b<\u0000\t<\u0000\n<\u0000\u000b\u1008\u0003\f\u1002\u0004\r\u1009\u0005", new Object[]{"headerContent_", "headerContentCase_", "bitField0_", "type_", DotsShared$SectionHeader$Type$TypeVerifier.INSTANCE, DotsShared$SectionHeader$SportsHeader.class, DotsShared$SectionHeader$BackgroundColorHeader.class, DotsShared$WeatherForecast.class, DotsShared$Award.class, "contentId_", DotsShared$SportsTournament.class, DotsShared$VideoSummary.class, DotsShared$Item$Value$Image.class, "editionTitle_", "lastUpdateTimestampMs_", "headerButton_"});
                break;
            case 3:
                return new DotsShared$SectionHeader();
            case 4:
                return new DotsShared$SectionHeader$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$SectionHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
        return newMessageInfo;
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public int getType() {
    return type_;
  }

  /** The weather forecast of a weather header (its oneof case 4); null for other headers. */
  public DotsShared$WeatherForecast getWeatherHeader() {
    return headerContentCase_ == 4 ? (DotsShared$WeatherForecast) headerContent_ : null;
  }
}
