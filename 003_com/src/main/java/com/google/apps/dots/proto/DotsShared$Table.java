package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class DotsShared$Table extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Table DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$Table> PARSER;
    public int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public DotsShared$Table$Row columnHeader_;
    public PlayNewsstand$ContentId contentId_;
    public int numRowsAboveFold_;
    public Internal$ProtobufList row_ = emptyProtobufList();
    public String expandRowText_ = "";

    static {
        DotsShared$Table defaultInstance = new DotsShared$Table();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Table.class, defaultInstance);
    }

    private DotsShared$Table() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$Table();
            }
            if (ordinal == 4) {
                return new DotsShared$Table$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$Table> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Table.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        Object[] objects = {"bitField0_", "row_", DotsShared$Table$Row.class, "columnHeader_", "contentId_", "clientLink_", "numRowsAboveFold_", "expandRowText_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\t\u0006\0\u0001\0\u0001\u001b\u0004\u1009\u0002\u0005\u1009\u0003\u0007\u1009\u0005\b\u1004\u0006\t\u1008\u0007", objects);
    }

  // Accessors in the form callers read the fields (the lite message's getters; has-bits as the
  // message info gives them).
  public DotsShared$Table$Row getColumnHeader() {
    return columnHeader_ == null ? DotsShared$Table$Row.DEFAULT_INSTANCE : columnHeader_;
  }

  public int getRowCount() {
    return row_.size();
  }

  public DotsShared$Table$Row getRow(int index) {
    return (DotsShared$Table$Row) row_.get(index);
  }
}
