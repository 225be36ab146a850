/*
 * Holds a repeated list of permission-type ints and answers the protobuf lite runtime's
 * dynamicMethod calls for the schema, fresh instances, builder, default instance and parser.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.protobuf.Internal$IntList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Promotion$PermissionPromptUi$AndroidPermissionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Promotion$PermissionPromptUi$AndroidPermissionRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Not named in the array passed to newMessageInfo, so the runtime binds only permissionType_.
     */
    public int bitField0_;
    /**
     * Starts as the library's empty int list, so an instance with nothing parsed reports size 0
     * rather than null.
     */
    public Internal$IntList permissionType_ = emptyIntList();

    static {
        // Set and registered before use, because the Builder constructor and case 5 both hand out
        // DEFAULT_INSTANCE.
        Promotion$PermissionPromptUi$AndroidPermissionRequest defaultInstance = new Promotion$PermissionPromptUi$AndroidPermissionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Promotion$PermissionPromptUi$AndroidPermissionRequest.class, defaultInstance);
    }

    /**
     * Private: instances come from the static block and case 3, while outside callers go through
     * the Builder or the parser.
     */
    private Promotion$PermissionPromptUi$AndroidPermissionRequest() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // Binds permissionType_ by name, so renaming the field without updating this array
                // breaks parsing.
                return newMessageInfo(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\54", new Object[]{"permissionType_"});
            case 3:
                return new Promotion$PermissionPromptUi$AndroidPermissionRequest();
            case 4:
                return new Promotion$PermissionPromptUi$AndroidPermissionRequest$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER keeps parser creation to one
                // thread.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Promotion$PermissionPromptUi$AndroidPermissionRequest.class) {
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
