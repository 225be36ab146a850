package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Table$Row extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Table$Row DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$Table$Row> PARSER;
    public DotsClientColor$ClientColor backgroundColor_;
    public int bitField0_;
    public DotsShared$ClientLink clientLink_;
    public boolean shouldHighlight_;
    public DotsClientColor$ClientColor textColor_;
    public Internal$ProtobufList cell_ = emptyProtobufList();
    public String contentDescription_ = "";

    static {
        DotsShared$Table$Row defaultInstance = new DotsShared$Table$Row();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Table$Row.class, defaultInstance);
    }

    private DotsShared$Table$Row() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$Table$Row();
            }
            if (ordinal == 4) {
                return new DotsShared$Table$Row$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$Table$Row> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Table$Row.class) {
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
        Object[] objects = {"bitField0_", "cell_", DotsShared$Table$Row$Cell.class, "clientLink_", "shouldHighlight_", "contentDescription_", "backgroundColor_", "textColor_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\u0001\0\u0001\u001b\u0002\u1009\0\u0003\u1007\u0001\u0004\u1008\u0005\u0006\u1009\u0003\u0007\u1009\u0004", objects);
    }

  // Accessors in the form callers read the fields (the lite message's getters).
  public int getCellCount() {
    return cell_.size();
  }

  public DotsShared$Table$Row$Cell getCell(int index) {
    return (DotsShared$Table$Row$Cell) cell_.get(index);
  }
}
