package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsShared$Table$Row$Cell extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsShared$Table$Row$Cell DEFAULT_INSTANCE;
    private static volatile Parser<DotsShared$Table$Row$Cell> PARSER;
    public int bitField0_;
    public int columnSpan_ = 1;
    public DotsShared$ClientIcon clientIcon_;
    public String text_ = "";
    public String subText_ = "";
    public int horizontalAlignment_ = 1;
    public boolean shouldExpand_;
    public boolean boldText_;
    public DotsClientColor$ClientColor textColor_;

    static {
        DotsShared$Table$Row$Cell defaultInstance = new DotsShared$Table$Row$Cell();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Table$Row$Cell.class, defaultInstance);
    }

    private DotsShared$Table$Row$Cell() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new DotsShared$Table$Row$Cell();
            }
            if (ordinal == 4) {
                return new DotsShared$Table$Row$Cell$Builder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal == 6) {
                Parser<DotsShared$Table$Row$Cell> parser = PARSER;
                if (parser == null) {
                    synchronized (DotsShared$Table$Row$Cell.class) {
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
        Object[] objects = {"bitField0_", "text_", "subText_", "clientIcon_", "shouldExpand_", "horizontalAlignment_", DotsShared$Table$Row$Cell$Alignment$AlignmentVerifier.INSTANCE, "columnSpan_", "boldText_", "textColor_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\t\b\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1009\u0002\u0004\u1007\u0003\u0005\u180c\u0004\u0006\u1004\u0005\u0007\u1007\u0006\t\u1009\b", objects);
    }

  // Accessors in the form callers read the fields (the lite message's getters).
  public String getText() {
    return text_;
  }

  // The shrunk setter the pandemic stats table calls on each of its cells: the cell expands into
  // the row's free width (shouldExpand, bit 8, as the table layout's own expanding cell sets it).
  public static void access$489600$ar$ds(DotsShared$Table$Row$Cell cell) {
    cell.bitField0_ |= 8;
    cell.shouldExpand_ = true;
  }
}
