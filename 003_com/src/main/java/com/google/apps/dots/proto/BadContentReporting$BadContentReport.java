package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class BadContentReporting$BadContentReport extends GeneratedMessageLite<BadContentReporting$BadContentReport, BadContentReporting$BadContentReport$Builder> implements MessageLiteOrBuilder {
    public static final BadContentReporting$BadContentReport DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    public Internal$IntList issues_ = GeneratedMessageLite.emptyIntList();
    public String url_ = "";

    private BadContentReporting$BadContentReport() {
    }

    public static BadContentReporting$BadContentReport$Builder newBuilder() {
        return new BadContentReporting$BadContentReport$Builder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] messageInfo = {"bitField0_", "url_", "issues_", BadContentReporting$BadContentReport$IssueType$IssueTypeVerifier.INSTANCE};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0002\u0005\u0002\u0000\u0001\u0000\u0002\u1008\u0001\u0005\u081e", messageInfo);
            case 3:
                return new BadContentReporting$BadContentReport();
            case 4:
                return new BadContentReporting$BadContentReport$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (BadContentReporting$BadContentReport.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            default:
                throw null;
        }
    }

    static {
        BadContentReporting$BadContentReport badContentReportingBadContentReport = new BadContentReporting$BadContentReport();
        DEFAULT_INSTANCE = badContentReportingBadContentReport;
        GeneratedMessageLite.registerDefaultInstance(BadContentReporting$BadContentReport.class, badContentReportingBadContentReport);
    }
}
