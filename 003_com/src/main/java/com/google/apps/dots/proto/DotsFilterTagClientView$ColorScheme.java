package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsFilterTagClientView$ColorScheme extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DotsFilterTagClientView$ColorScheme DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    public DotsClientColor$ClientColor selectedBgColor_;
    public DotsClientColor$ClientColor selectedTextColor_;
    public DotsClientColor$ClientColor unselectedTextColor_;

    static {
        DotsFilterTagClientView$ColorScheme instance = new DotsFilterTagClientView$ColorScheme();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DotsFilterTagClientView$ColorScheme.class, instance);
    }

    private DotsFilterTagClientView$ColorScheme() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u1009\0\u0003\u1009\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "unselectedTextColor_", "selectedTextColor_", "selectedBgColor_"});
            case 3:
                return new DotsFilterTagClientView$ColorScheme();
            case 4:
                return new DotsFilterTagClientView$ColorScheme$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DotsFilterTagClientView$ColorScheme.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    // Accessors in the form callers read the fields (the lite message's getters).
    public final DotsClientColor$ClientColor getUnselectedTextColor() {
        return unselectedTextColor_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : unselectedTextColor_;
    }

    public final DotsClientColor$ClientColor getSelectedTextColor() {
        return selectedTextColor_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : selectedTextColor_;
    }

    public final DotsClientColor$ClientColor getSelectedBgColor() {
        return selectedBgColor_ == null ? DotsClientColor$ClientColor.DEFAULT_INSTANCE : selectedBgColor_;
    }
}
