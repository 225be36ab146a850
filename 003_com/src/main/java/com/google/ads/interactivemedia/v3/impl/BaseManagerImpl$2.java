/*
 * Builds two static int tables, one for AdEvent$AdEventType and one for JavaScriptMessage$MsgType,
 * each indexed by a constant's ordinal() and holding a small case number for it. Both tables are
 * filled once, in the static initializer, when the class is first loaded, and are only read after
 * that. A lookup is table[value.ordinal()], so the number returned depends on which constant it
 * is, not on where that constant sits in its enum. Constants not listed keep the default 0. Each
 * store has its own try block, so one missing constant cannot stop the rest of the table from
 * being filled.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.AdEvent$AdEventType;

// Ordinal lookup tables used by switches over AdEventType and MsgType.
class BaseManagerImpl$2 {
    /**
     * Sized from values().length, so every AdEventType ordinal is a valid index. Any slot not
     * assigned below reads 0, which no assigned number uses because numbering starts at 1.
     */
    static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = new int[AdEvent$AdEventType.values().length];
    /**
     * Declared without an initializer; the static block allocates it only after every AdEventType
     * entry has been written.
     */
    static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType;

    static {
        // The numbers 1 to 10 follow the order of these statements, not the enum's declaration
        // order. For example, if LOADED had ordinal 4, slot 4 would hold 1.
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Catching NoSuchFieldError means that if STARTED is absent from the AdEventType present
        // at run time, only this store is skipped. Entries written earlier stay, and the later
        // statements still run.
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.CONTENT_PAUSE_REQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.CONTENT_RESUME_REQUESTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.SKIPPABLE_STATE_CHANGED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.AD_PROGRESS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.AD_BREAK_ENDED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.COMPLETED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.SKIPPED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // ICON_TAPPED is the last AdEventType entry, so the largest value in this table is 10.
            // Any AdEventType constant not named in this block maps to 0.
            $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType[AdEvent$AdEventType.ICON_TAPPED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // Sized from MsgType.values().length, so every MsgType ordinal indexes within bounds,
        // whatever order the enum declares its constants in.
        $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType = new int[JavaScriptMessage$MsgType.values().length];
        try {
            // MsgType constants get 1 to 41 in the order written here: loaded is 1 and
            // restoreSizeAndPositionVideo is 41. The two tables reuse the same numbers, which is
            // harmless because each is read on its own.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.loaded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Each number appears only once in this table, so a value read back identifies exactly
            // one MsgType constant.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.isDestroyed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.contentPauseRequested.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.contentResumeRequested.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // complete and allAdsCompleted get different numbers (5 and 6), so a branch on this
            // table can handle the two messages differently.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.complete.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.allAdsCompleted.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.cuepointsChanged.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.skip.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.start.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.pause.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.resume.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.firstquartile.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.midpoint.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.thirdquartile.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.click.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // error keeps its own number, 16, separate from adBreakFetchError at 26, so the two
            // error messages stay distinct in this table.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.error.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.log.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.skippableStateChanged.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.iconFallbackImageClosed.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.videoClicked.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.videoIconClicked.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.navigationRequested.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adProgress.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adBuffering.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // The adBreak entries (25 to 28) and adPeriod entries (29 and 30) are numbered one
            // after another, but a branch on this table uses each exact number, not a range.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adBreakReady.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adBreakFetchError.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adBreakStarted.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adBreakEnded.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adPeriodStarted.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adPeriodEnded.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adMetadata.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.adCanPlay.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.impression.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.mute.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.unmute.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.volumeChange.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.displayCompanions.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.showVideo.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.hide.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.resizeAndPositionVideo.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            // The last store. If it fails, its error is caught like the others, so the static
            // block still completes and the class loads with every other entry in place.
            $SwitchMap$com$google$ads$interactivemedia$v3$impl$JavaScriptMessage$MsgType[JavaScriptMessage$MsgType.restoreSizeAndPositionVideo.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
    }
}
