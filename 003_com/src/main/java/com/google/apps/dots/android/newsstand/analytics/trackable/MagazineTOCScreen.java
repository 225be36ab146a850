/*
 * Describes a view of one page of a magazine's table of contents for analytics, noting whether
 * lite mode is on. fillAnalyticsEvent adds the app family, app and page to the event builder, with
 * lite mode as a name-value pair. equals and hashCode both use the page, the edition and the
 * lite-mode flag. Together with isDedupable returning true, they decide which repeated screens
 * count as duplicates within the fixed expiry time.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

import java.util.Arrays;

public final class MagazineTOCScreen extends AnalyticsEditionScreenBase {
    private final boolean inLiteMode;
    private final int page;

    public MagazineTOCScreen(MagazineEdition edition, int page, boolean inLiteMode) {
        super(edition);
        this.page = page;
        this.inLiteMode = inLiteMode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof MagazineTOCScreen) {
            object = (MagazineTOCScreen)object;
            // Only page, edition and lite mode are compared, so two screens that differ only in
            // other base-class state count as equal.
            return this.page == ((MagazineTOCScreen)object).page && this.originalEdition.equals(((MagazineTOCScreen)object).originalEdition) && this.inLiteMode == ((MagazineTOCScreen)object).inLiteMode;
        }
        return false;
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        DotsShared$AnalyticsEvent event;
        EditionSummary editionSummary = this.getOriginalEditionSummary();
        String value = editionSummary.appFamilySummary.appFamilyId_;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.copyOnWrite();
        event = builder.instance;
        event.bitField0_ |= 256;
        event.appFamilyId_ = value;
        value = editionSummary.appFamilySummary.name_;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.copyOnWrite();
        event = builder.instance;
        event.bitField0_ |= 512;
        event.appFamilyName_ = value;
        value = editionSummary.appSummary.appId_;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.copyOnWrite();
        event = builder.instance;
        event.bitField0_ |= 1024;
        event.appId_ = value;
        value = editionSummary.appSummary.title_;
        if (value == null) {
            throw new NullPointerException();
        }
        builder.copyOnWrite();
        event = builder.instance;
        event.bitField0_ |= 2048;
        event.appName_ = value;
        int i = this.page;
        builder.copyOnWrite();
        event = builder.instance;
        event.bitField0_ |= 65536;
        event.page_ = i;
        // Stored as the text "true" or "false", from String.valueOf.
        AnalyticsBase.appendNameValuePair(builder, "LiteMode", String.valueOf(this.inLiteMode));
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // The A2 event is a page view of the same page number that fillAnalyticsEvent records.
        return a2Context.pageView$ar$class_merging(this.page).inCurrentSession();
    }

    protected final String getScreen() throws AnalyticsEventResolveException {
        return this.originalEdition.getScreenString(this.asyncToken);
    }

    @Override
    protected final long getDedupeExpiryTime() {
        // A fixed expiry of 60000, the same for every instance.
        return 60000L;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal screens always hash
        // alike.
        return Arrays.hashCode(new Object[]{this.page, this.originalEdition, this.inLiteMode});
    }

    @Override
    public final boolean isDedupable() {
        return true;
    }
}
