/*
 * Combines a skip flag, an optional warm-up prompt and an optional permission request in one
 * message. dynamicMethod serves the protobuf lite runtime its schema, instances, builder, default
 * instance and parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A runtime permission request, with the prompt shown before it.
 */
public final class Promotion$PermissionPromptUi extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$PermissionPromptUi DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public int bitField0_;
    /**
     * False until set.
     */
    public boolean skipWarmup_;
    /**
     * Null until set; read it through getWarmupPromptUi to get a default instead of null.
     */
    public Promotion$GeneralPromptUi warmupPromptUi_;
    /**
     * Also null until set, and no getter here substitutes a default, so direct reads must handle
     * null.
     */
    public Promotion$PermissionPromptUi$AndroidPermissionRequest androidPermission_;

    static {
        Promotion$PermissionPromptUi defaultInstance = new Promotion$PermissionPromptUi();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$PermissionPromptUi.class, defaultInstance);
    }

    private Promotion$PermissionPromptUi() {
    }

    /**
     * Returns Promotion$GeneralPromptUi.DEFAULT_INSTANCE when no prompt is set, so callers can
     * chain reads on the result.
     */
    public Promotion$GeneralPromptUi getWarmupPromptUi() {
        return warmupPromptUi_ == null ? Promotion$GeneralPromptUi.DEFAULT_INSTANCE : warmupPromptUi_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // The four names must match the declared fields, because the runtime locates them
                // by name.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\3\0\1\1\4\3\0\0\0\1\u1007\0\2\u1009\1\4\u1009\3", new Object[]{"bitField0_", "skipWarmup_", "warmupPromptUi_", "androidPermission_"});
            case 3:
                return new Promotion$PermissionPromptUi();
            case 4:
                return new Promotion$PermissionPromptUi$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Rechecks PARSER under the class lock, so two first callers cannot each build a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$PermissionPromptUi.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
