/*
 * Sets fields of a CardClick through its builder, with one static helper per field and one that
 * finishes the builder. Every setter first calls copyOnWrite, then writes the field on
 * builder.instance and ORs that field's presence bit into bitField0_, leaving the other bits as
 * they were.
 */
package com.google.protos.logs.proto.g_news;

import com.google.apps.dots.proto.DotsConstants$ElementType;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics$SourceChannelInfo;

public final class CardClickKt$Dsl {
    /**
     * Stores the enum's number rather than the enum itself, and sets presence bit 0x4; a null
     * value throws NullPointerException after copyOnWrite but before any field changes.
     */
    public static final void setCardElementType$ar$objectUnboxing(DotsConstants$ElementType value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.cardElementType_ = value.value;
        instance.bitField0_ |= 4;
    }

    /**
     * Sets bit 0x10 and stores the string; with bitField0_ at 0x1, the result is 0x11.
     */
    public static final void setClusterId$ar$objectUnboxing(String value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ |= 0x10;
        instance.clusterId_ = value;
    }

    public static final void setFcsGsrUuid$ar$objectUnboxing(String value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ |= 0x20;
        instance.fcsGsrUuid_ = value;
    }

    public static final void setPostTitle$ar$objectUnboxing(String value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ |= 0x40;
        instance.postTitle_ = value;
    }

    /**
     * Takes no value: it always writes the empty string yet still sets bit 0x1000, so the field
     * counts as present; a bitField0_ of 0x1 becomes 0x1001.
     */
    public static final void setReadingAppFamilyId$ar$objectUnboxing$ar$ds(CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ = 0x1000 | instance.bitField0_;
        instance.readingAppFamilyId_ = "";
    }

    public static final void setReadingAppId$ar$objectUnboxing(String value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ |= 0x400;
        instance.readingAppId_ = value;
    }

    /**
     * Works like the family id helper but uses bit 0x800, writing the empty string to
     * readingSectionId_.
     */
    public static final void setReadingSectionId$ar$objectUnboxing$ar$ds(CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ = 0x800 | instance.bitField0_;
        instance.readingSectionId_ = "";
    }

    /**
     * Keeps the given message reference and sets bit 0x80.
     */
    public static final void setSourceChannelInfo$ar$objectUnboxing(PlayNewsstand$SourceAnalytics$SourceChannelInfo value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.sourceChannelInfo_ = value;
        instance.bitField0_ |= 0x80;
    }

    public static final void setWebUrl$ar$objectUnboxing(String value, CardClick$Builder builder) {
        builder.copyOnWrite();
        CardClick instance = builder.instance;
        CardClick this_ = CardClick.DEFAULT_INSTANCE;
        instance.bitField0_ |= 0x1;
        instance.webUrl_ = value;
    }

    /**
     * Returns the builder's build result, so the setters above must run before this call for their
     * values to appear in it.
     */
    public static final CardClick _build$ar$objectUnboxing$2c3a4422_0(CardClick$Builder builder) {
        return builder.build();
    }
}
