/*
 * Base for analytics events about an article card. It copies the post's id and title, the reading
 * edition's section, the page and a set of name-value details into an AnalyticsEvent builder, and
 * leaves only the action to subclasses through getAction(). The edition given to the superclass is
 * kept apart from the reading edition, and the reading edition alone decides the section name, the
 * ReadFromAppId value and the screen string. The page number and post group summary may be null,
 * and are then left out of the event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$GroupInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

public abstract class ArticleCardEventBase extends AnalyticsEditionEventBase {
    protected final int cardLayoutResId;
    protected final boolean isAmpVersion;
    protected final Edition readingEdition;
    /**
     * Null means no page is recorded in the event.
     */
    protected final Integer optPageNumber;
    /**
     * When this is null, or lacks its group info presence bit, no cluster title is added.
     */
    protected final DotsSharedGroup$PostGroupSummary optPostGroupSummary;
    protected final DotsShared$PostSummary postSummary;

    protected ArticleCardEventBase(Edition readingEdition, Edition edition, DotsShared$PostSummary postSummary, int cardLayoutResId, DotsSharedGroup$PostGroupSummary optPostGroupSummary, Integer optPageNumber, boolean isAmpVersion) {
        super(edition);
        // Only the reading edition and the post summary go through the precondition check; the
        // other arguments are stored as given.
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(readingEdition);
        this.readingEdition = readingEdition;
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(postSummary);
        this.postSummary = postSummary;
        this.cardLayoutResId = cardLayoutResId;
        this.optPostGroupSummary = optPostGroupSummary;
        this.optPageNumber = optPageNumber;
        this.isAmpVersion = isAmpVersion;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.editions.AnalyticsEditionEventBase
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        fillEditionDetailsFromOriginalEditionSummary(builder);
        String postId = this.postSummary.postId_;
        // Each write follows the same pattern: copyOnWrite() gives the builder its own mutable
        // message before builder.instance is changed, and the field's presence bit is set with the
        // value, here 16384 for the post id.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event = builder.instance;
        DotsShared$AnalyticsEvent defaultInstance = DotsShared$AnalyticsEvent.DEFAULT_INSTANCE;
        // getClass() throws a NullPointerException for a null post id before anything is stored.
        postId.getClass();
        event.bitField0_ |= 16384;
        event.postId_ = postId;
        String title = this.postSummary.title_;
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event2 = builder.instance;
        title.getClass();
        event2.bitField0_ |= 32768;
        event2.postTitle_ = title;
        Edition edition = this.readingEdition;
        // Only section-scoped reading editions add a section name; for any other edition the
        // section lookup is skipped and bit 8192 stays clear.
        if (edition instanceof SectionEdition) {
            String sectionName = getSection(((SectionEdition) edition).getSectionId()).name_;
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent event3 = builder.instance;
            sectionName.getClass();
            event3.bitField0_ |= 8192;
            event3.sectionName_ = sectionName;
        }
        Integer optional = this.optPageNumber;
        // For example, an optPageNumber of 3 sets page_ to 3 under bit 65536, while null leaves
        // both unset.
        if (optional != null) {
            int intValue = optional.intValue();
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent event4 = builder.instance;
            event4.bitField0_ |= 65536;
            event4.page_ = intValue;
        }
        appendNameValuePair(builder, "MiniMode", Boolean.toString(NSInject.get(ImpairmentMitigationHelper.class).isCompactModeEnabled()));
        appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(this.cardLayoutResId));
        DotsSharedGroup$PostGroupSummary postGroupSummary = this.optPostGroupSummary;
        // Bit 4 marks the group info as present; if groupInfo_ is still null, the default
        // instance's title is used instead.
        if (postGroupSummary != null && (postGroupSummary.bitField0_ & 4) != 0) {
            appendNameValuePair(builder, "PostClusterTitle", (postGroupSummary.groupInfo_ == null ? DotsSharedGroup$GroupInfo.DEFAULT_INSTANCE : postGroupSummary.groupInfo_).title_);
        }
        String appId = this.readingEdition.getAppId();
        if (appId != null) {
            appendNameValuePair(builder, "ReadFromAppId", appId);
        }
        appendNameValuePair(builder, "AmpVersionOfArticle", Boolean.toString(this.isAmpVersion));
        // The action comes from the subclass and is written last, under presence bit 16.
        String action = getAction();
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event5 = builder.instance;
        event5.bitField0_ |= 16;
        event5.action_ = action;
    }

    @Override // com.google.apps.dots.android.modules.analytics.trackable.editions.AnalyticsEditionEventBase
    protected final String getScreen() throws AnalyticsEventResolveException {
        // The screen is named after the reading edition, not after the edition given to the
        // superclass.
        return this.readingEdition.getScreenString(this.asyncToken);
    }

    protected abstract String getAction();
}
