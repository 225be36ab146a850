package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsAds$VideoMonetizationInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;

    public static final DotsAds$VideoMonetizationInfo DEFAULT_INSTANCE = new DotsAds$VideoMonetizationInfo();
    public int bitField0_;
    public int playbackRestrict_;
    public String vastTagUrl_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsAds$VideoMonetizationInfo.class, DEFAULT_INSTANCE);
    }
    private DotsAds$VideoMonetizationInfo() {
        this.vastTagUrl_ = "";
    }

    @Override 
    protected final Object dynamicMethod$ar$edu$3137d17c_0$ar$ds(int methodToInvoke, Object params) {
        Parser parser;
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] os = {"bitField0_", "vastTagUrl_", "playbackRestrict_", DotsAds$VideoMonetizationInfo$PlaybackRestrict$PlaybackRestrictVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u100c\u0002", os);
            }
            case 3: {
                return new DotsAds$VideoMonetizationInfo();
            }
            case 4: {
                return new DotsAds$VideoMonetizationInfo$Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                parser = PARSER;
                if (parser != null) return parser; 
                synchronized (DotsAds$VideoMonetizationInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            }
            case 1: {
                return null;
            }
        }
        return null;
    }

    // Sets the VAST tag URL to a fixed sample ad tag and marks the field as present.
    public static void access$3600$ar$ds(DotsAds$VideoMonetizationInfo info) {
        info.bitField0_ |= 1;
        info.vastTagUrl_ = "https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/ad_rule_samples&ciu_szs=300x250&ad_rule=1&impl=s&gdfp_req=1&env=vp&output=vmap&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ar%3Dpremidpost&cmsid=496&vid=short_onecue&correlator=";
    }

}
