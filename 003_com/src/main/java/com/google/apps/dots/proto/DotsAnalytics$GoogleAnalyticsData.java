/*
 * Protobuf-lite message with a publisher analytics id, a store type, a nested names message, an
 * app family id and a post id. The lite runtime calls dynamicMethod with an ordinal for each kind
 * of request and reads the field layout from the message info. The default instance is built and
 * registered in the static block so the runtime can find it by class.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsAnalytics$GoogleAnalyticsData extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Starts at -1, not 0, so a fresh or default instance reports -1.
     */
    public int originalStoreType_ = -1;
    public DotsAnalytics$GoogleAnalyticsData$GoogleAnalyticsNames originalNames_;
    public String originalAppFamilyId_ = "";
    public String postId_ = "";
    public static final DotsAnalytics$GoogleAnalyticsData DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public String originalPublisherAnalyticsId_ = "";

    private DotsAnalytics$GoogleAnalyticsData() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // Returns 1 for every instance, so the initialized check never fails and no memo
                // byte is kept.
                return (byte) 1;
            case 2:
                // Order must match the layout; the verifier follows the store type field and
                // checks its enum values.
                Object[] messageInfo = {"bitField0_", "originalPublisherAnalyticsId_", "originalStoreType_", DotsConstants$StoreType$StoreTypeVerifier.INSTANCE, "originalNames_", "originalAppFamilyId_", "postId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\004\005\000\001\001\013\005\000\000\000\001\u1008\002\003\u180c\003\011\u1009\001\012\u1008\004\013\u1008\005", messageInfo);
            case 3:
                return new DotsAnalytics$GoogleAnalyticsData();
            case 4:
                return new DotsAnalytics$GoogleAnalyticsData$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local; the second read under the class lock makes
                // sure only one parser is created when threads race.
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (DotsAnalytics$GoogleAnalyticsData.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                // Any other ordinal, including 1, throws NullPointerException.
                throw null;
        }
    }

    static {
        DotsAnalytics$GoogleAnalyticsData analyticsGoogleAnalyticsData = new DotsAnalytics$GoogleAnalyticsData();
        DEFAULT_INSTANCE = analyticsGoogleAnalyticsData;
        GeneratedMessageLite.registerDefaultInstance(DotsAnalytics$GoogleAnalyticsData.class, analyticsGoogleAnalyticsData);
    }
}
