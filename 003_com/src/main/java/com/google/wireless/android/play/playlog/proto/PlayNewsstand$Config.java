package com.google.wireless.android.play.playlog.proto;

import com.google.apps.dots.proto.DotsConstants$DarkThemeSetting$DarkThemeSettingVerifier;
import com.google.apps.dots.proto.DotsConstants$DeviceResourceClass$DeviceResourceClassVerifier;
import com.google.apps.dots.proto.DotsConstants$DeviceScreenClass$DeviceScreenClassVerifier;
import com.google.apps.dots.proto.DotsConstants$InstallType$InstallTypeVerifier;
import com.google.apps.dots.proto.DotsConstants$SignedInStatus$SignedInStatusVerifier;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class PlayNewsstand$Config extends GeneratedMessageLite<PlayNewsstand$Config, PlayNewsstand$Config$Builder> implements MessageLiteOrBuilder {
    public static final PlayNewsstand$Config DEFAULT_INSTANCE = new PlayNewsstand$Config();
    private static volatile Parser PARSER;
    public int bitField0_;
    public boolean darkMode_;
    public int darkThemeSetting_;
    public int deviceResourceClass_;
    public int deviceScreenClass_;
    public int installType_;
    public boolean miniMode_;
    public int signedInStatus_;
    public boolean widgetInstalled_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayNewsstand$Config.class, DEFAULT_INSTANCE);
    }

    private PlayNewsstand$Config() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "miniMode_", "widgetInstalled_", "deviceResourceClass_", DotsConstants$DeviceResourceClass$DeviceResourceClassVerifier.INSTANCE, "darkMode_", "darkThemeSetting_", DotsConstants$DarkThemeSetting$DarkThemeSettingVerifier.INSTANCE, "installType_", DotsConstants$InstallType$InstallTypeVerifier.INSTANCE, "signedInStatus_", DotsConstants$SignedInStatus$SignedInStatusVerifier.INSTANCE, "deviceScreenClass_", DotsConstants$DeviceScreenClass$DeviceScreenClassVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0002\u0011\b\u0000\u0000\u0000\u0002\u1007\u0001\u0003\u1007\u0002\t\u180c\b\n\u1007\n\f\u180c\f\r\u180c\r\u000e\u180c\u000e\u0011\u180c\t", objects);
            case 3:
                return new PlayNewsstand$Config();
            case 4:
                return new PlayNewsstand$Config$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(PlayNewsstand$Config.class) {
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

}
