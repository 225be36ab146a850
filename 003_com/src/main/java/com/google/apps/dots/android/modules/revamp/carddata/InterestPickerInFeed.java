/*
 * A feed card class that declares the full Card contract: copying with new actions, source
 * analytics and visual-element data, an id, column spanning, divider styles for normal and large
 * screens, visual-element data for both, source analytics and visibility against denylists. It
 * also overrides equals, hashCode and toString.
 */
package com.google.apps.dots.android.modules.revamp.carddata;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

import java.util.List;

public final class InterestPickerInFeed implements Card {
    @Override
    public final Card makeCopy(List actions, PlayNewsstand$SourceAnalytics sourceAnalytics, List veData) {
        throw null;
    }

    @Override
    public final String id() {
        throw null;
    }

    @Override
    public final List getActions() {
        throw null;
    }

    @Override
    public final boolean getSpansAllColumns() {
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
    public final List getVisualElementData() {
        throw null;
    }

    @Override
    public final boolean isVisible(Blockable.DenylistState denylists, boolean isGlobalDenylistBlocked) {
        throw null;
    }

    public final boolean equals(Object obj) {
        throw null;
    }

    public final int hashCode() {
        throw null;
    }

    public final String toString() {
        throw null;
    }
}
