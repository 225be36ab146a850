package com.google.apps.dots.android.modules.phenotype;

import com.google.experiments.mobile.base.RuntimeProperties;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$GeneratedExtension;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat$FieldType;

/**
 * The properties the app registers with Phenotype at start (its build flavor), sent as app-specific
 * properties or as the runtimeProperties extension (field 482107874, as the app's extension
 * registry names it) of RuntimeProperties.
 */
public final class ApplicationProperties extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ApplicationProperties DEFAULT_INSTANCE;
    public static final GeneratedMessageLite$GeneratedExtension runtimeProperties;
    private static volatile Parser PARSER;
    public int bitField0_;
    public int buildFlavor_;

    static {
        ApplicationProperties applicationProperties = new ApplicationProperties();
        DEFAULT_INSTANCE = applicationProperties;
        GeneratedMessageLite.registerDefaultInstance(ApplicationProperties.class, applicationProperties);
        runtimeProperties = GeneratedMessageLite.newSingularGeneratedExtension(RuntimeProperties.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 482107874, WireFormat$FieldType.MESSAGE, ApplicationProperties.class);
    }

    private ApplicationProperties() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", new Object[]{"bitField0_", "buildFlavor_", ApplicationProperties$BuildFlavor$BuildFlavorVerifier.INSTANCE});
        }
        if (ordinal == 3) {
            return new ApplicationProperties();
        }
        if (ordinal == 4) {
            return new ApplicationProperties$Builder();
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ApplicationProperties.class) {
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
