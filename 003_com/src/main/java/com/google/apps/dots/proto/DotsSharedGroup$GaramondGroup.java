/*
 * Lite protocol-buffer message for a Garamond group, whose public fields the protobuf runtime
 * fills and reads by name. The base class routes every operation through dynamicMethod, asking by
 * ordinal for the cached initialization flag, the field layout, a new instance, a builder, the
 * default instance or the parser. The static block registers DEFAULT_INSTANCE so the runtime can
 * find it from the class, and the parser is built lazily from that instance.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite$MethodToInvoke;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class DotsSharedGroup$GaramondGroup extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Shared empty message: strings start as "", message fields as null and groupActions_ as the
     * runtime's empty list, so any field never set reads as its default.
     */
    public static final DotsSharedGroup$GaramondGroup DEFAULT_INSTANCE = new DotsSharedGroup$GaramondGroup();
    private static volatile Parser PARSER;
    public DotsShared$AppFamilySummary appFamilySummary_;
    public DotsShared$ApplicationSummary appSummary_;
    public int bitField0_;
    public DotsShared$GaramondOnboardingConfig onboardingConfig_;
    public int panelType_;
    public long timestampMs_;
    /**
     * 2 matches neither value that case 1 stores (0 or 1), so it marks the initialization check as
     * not yet done.
     */
    private byte memoizedIsInitialized = 2;
    public String timestampString_ = "";
    public String panelTitle_ = "";
    public int groupType_ = 0;
    public Internal$ProtobufList<DotsShared$MessageAction> groupActions_ = emptyProtobufList();
    public String footerBranding_ = "";
    public String overflowMenuTitle_ = "";
    public String overflowMenuSubtitle_ = "";
    public String overflowMenuLearnMoreCta_ = "";
    public String groupId_ = "";
    // The footer text, the overflow menu's source and the panel's content id, as the Garamond group
    // visitor reads them; no copy in the tree numbers them: 3, 12, 13, the lowest free numbers,
    // has-bits 0x4, 0x800, 0x1000.
    public String footerText_ = "";
    public String overflowMenuSource_ = "";
    public PlayNewsstand$ContentId contentId_;
    // The panel's content segment, as the Garamond group visitor reads it into the card's data; no
    // copy in the tree numbers or types it: 14, the lowest free number, has-bit 0x10000, a string.
    public String contentSegment_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DotsSharedGroup$GaramondGroup.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new messages come only from case 3 of dynamicMethod or through the builder that
     * case 4 returns.
     */
    private DotsSharedGroup$GaramondGroup() {
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite$MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        Parser parser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null argument records the message as not initialized (0); any other argument
                // records it as initialized (1).
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names and the encoded field layout for the lite runtime
                Object[] messageInfoObjects = {"bitField0_", "appFamilySummary_", "appSummary_", "footerText_", "timestampMs_", "panelTitle_", "groupType_", DotsSharedGroup$GaramondGroup$GaramondGroupType$GaramondGroupTypeVerifier.INSTANCE, "groupActions_", DotsShared$MessageAction.class, "footerBranding_", "overflowMenuTitle_", "overflowMenuSubtitle_", "overflowMenuLearnMoreCta_", "overflowMenuSource_", "contentId_", "contentSegment_", "timestampString_", "onboardingConfig_", "groupId_", "panelType_", DotsSharedGroup$GaramondGroup$PanelType$PanelTypeVerifier.INSTANCE};
                // newMessageInfo pairs the entries of messageInfoObjects with the layout string by
                // position, so the array order must follow that string. Each enum field is
                // followed by its verifier, and the repeated action list by its element class.
                return newMessageInfo(DEFAULT_INSTANCE, "\004\022\000\001\001\027\022\000\001\003\001\u1409\000\002\u1409\001\003\u1008\002\004\u1002\003\005\u1008\005\006\u180c\006\007\u041b\010\u1008\007\011\u1008\010\012\u1008\011\013\u1008\012\014\u1008\013\015\u1009\014\016\u1008\020\021\u1008\004\022\u1009\015\023\u1008\016\027\u180c\017", messageInfoObjects);
            case 3:
                return new DotsSharedGroup$GaramondGroup();
            case 4:
                return new DotsSharedGroup$GaramondGroup$Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field only once, so after the first creation callers return
                // here without taking the lock.
                Parser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Rechecks under the class lock so that two threads racing past the first check
                // still create only one parser.
                synchronized (DotsSharedGroup$GaramondGroup.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite$DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Any other ordinal throws NullPointerException.
                throw null;
        }
    }
}
