/*
 * Provides the audio-news kind of GotItCard, the card type that carries a title, body, actions,
 * divider styles for normal and large screens, visual element data and source analytics. The class
 * is final, so every GotItCard behaviour for audio news, including equality, hashing and copying,
 * is fixed here. Callers ask isVisible with the current denylist state and a flag, and use
 * makeCopy to get a Card built from new visual element data, analytics and large-screen visual
 * element data.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.List;

public final class AudioNewsGotItCard implements GotItCard {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final List getActions() {
        throw null;
    }

    @Override
    public final String getBody() {
        throw null;
    }

    @Override
    public final DividerStyles getDividerStyles() {
        throw null;
    }

    @Override
    public final DividerStyles getLargeScreenDividerStyles() {
        throw null;
    }

    @Override
    public final List getLargeScreenVisualElementData() {
        throw null;
    }

    @Override
    public final PlayNewsstand$SourceAnalytics getSourceAnalytics() {
        throw null;
    }

    @Override
    public final boolean getSpansAllColumns() {
        throw null;
    }

    @Override
    public final String getTitle() {
        throw null;
    }

    @Override
    public final List getVisualElementData() {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String id() {
        throw null;
    }

    @Override
    public final boolean isVisible(Blockable.DenylistState state, boolean flag) {
        throw null;
    }

    @Override
    public final Card makeCopy(List visualElementData, PlayNewsstand$SourceAnalytics analytics, List largeScreenVisualElementData) {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
