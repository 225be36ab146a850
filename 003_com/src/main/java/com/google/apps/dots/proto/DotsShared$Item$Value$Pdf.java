/*
 * Holds a PDF item's one string field, its attachment id, as a lite protobuf message. The protobuf
 * runtime drives it through dynamicMethod, which returns the schema info, new instances, builders,
 * the shared default instance and a parser made on first use.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A PDF item; the program reads and writes it whole.
 */
public final class DotsShared$Item$Value$Pdf extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int bitField0_;
    public String attachmentId_ = "";
    public static final DotsShared$Item$Value$Pdf DEFAULT_INSTANCE;
    private static volatile Parser PARSER;


    static {
        DotsShared$Item$Value$Pdf message = new DotsShared$Item$Value$Pdf();
        DEFAULT_INSTANCE = message;
        // Registers the default instance so the runtime can find it by class; it is assigned first
        // because the builder's constructor reads DEFAULT_INSTANCE.
        GeneratedMessageLite.registerDefaultInstance(DotsShared$Item$Value$Pdf.class, message);
    }

    private DotsShared$Item$Value$Pdf() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 for every instance without looking at any field; ordinals not listed
                // here reach the default branch and get null.
                return (byte) 1;
            case 2:
                Object[] objects = {"bitField0_", "attachmentId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\001\000\001\001\001\001\000\000\000\001\u1008\000", objects);
            case 3:
                return new DotsShared$Item$Value$Pdf();
            case 4:
                return new DotsShared$Item$Value$Pdf$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The lock is taken only while PARSER is null, and the re-read inside it stops two
                // threads from each storing a parser.
                if (parser == null) {
                    synchronized (DotsShared$Item$Value$Pdf.class) {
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

  // Fields the callers read, numbered as the NSClient schema of the same message numbers them.
  public String getAttachmentId() {
    return attachmentId_;
  }
}
