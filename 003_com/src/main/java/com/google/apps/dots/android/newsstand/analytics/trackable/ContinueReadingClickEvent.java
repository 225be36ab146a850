/*
 * Builds the analytics event for a click on a continue-reading card, from a post summary and the
 * edition it was opened in. fillAnalyticsEvent copies the post, section, app, app family,
 * subscription and store type into the event builder, then adds a card-type name-value pair.
 * equals and hashCode use the post summary, the card layout and the fields compared by the base
 * class. The A2 event is a click in the current session, and the screen string comes from the
 * original edition.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsConstants$StoreType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;

import j$.util.Objects;

public final class ContinueReadingClickEvent extends AnalyticsEditionEventBase {
    private final DotsShared$PostSummary postSummary;
    /**
     * Always set to R.layout.card_continue_reading by the constructor, so hashCode stays
     * consistent with equals even though it uses that constant instead of this field.
     */
    private final int cardLayoutResId;
    @Override
    public final boolean equals(Object obj) {
        // Each branch that finds a different type or a base-class mismatch falls through to the
        // final return false.
        if (this == obj) {
            return true;
        }
        else if (!(obj instanceof ContinueReadingClickEvent)) {
        }
        else if (!super.equals(obj)) {
        }
        else {
            ContinueReadingClickEvent event = (ContinueReadingClickEvent)obj;
            return (cardLayoutResId == event.cardLayoutResId) && (postSummary.equals(event.postSummary));
        }
        return false;
    }
    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        EditionSummary editionSummary = getOriginalEditionSummary();
        // The section is looked up before any field is written, so a failed lookup leaves the
        // builder as it was.
        DotsShared$Section section = getSection(postSummary.sectionId_);
        {
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent action = builder.instance;
            action.bitField0_ |= 0x10;
            action.action_ = "Continue Reading Click";
        }
        {
            String postId = postSummary.postId_;
            builder.copyOnWrite();
            DotsShared$AnalyticsEvent postInfo = builder.instance;
            if (postId == null)
                throw new NullPointerException();
            postInfo.bitField0_ |= 0x4000;
            postInfo.postId_ = postId;
            
            String postTitle = postSummary.title_;
            builder.copyOnWrite();
            postInfo = builder.instance;
            if (postTitle == null)
                throw new NullPointerException();
            postInfo.bitField0_ |= 0x8000;
            postInfo.postTitle_ = postTitle;
            
            String sectionId = postSummary.sectionId_;
            builder.copyOnWrite();
            postInfo = builder.instance;
            if (sectionId == null)
                throw new NullPointerException();
            postInfo.bitField0_ |= 0x1000;
            postInfo.sectionId_ = sectionId;
            
            String sectionName = section.name_;
            builder.copyOnWrite();
            postInfo = builder.instance;
            if (sectionName == null)
                throw new NullPointerException();
            postInfo.bitField0_ = (0x2000 | postInfo.bitField0_);
            postInfo.sectionName_ = sectionName;
        }
        {
            DotsShared$AnalyticsEvent appInfo;
            {
                String appId = postSummary.appId_;
                builder.copyOnWrite();
                appInfo = builder.instance;
                if (appId == null)
                    throw new NullPointerException();
                appInfo.bitField0_ = (0x400 | appInfo.bitField0_);
                appInfo.appId_ = appId;
                
                String appName = postSummary.appName_;
                builder.copyOnWrite();
                appInfo = builder.instance;
                if (appName == null)
                    throw new NullPointerException();
                appInfo.bitField0_ = (appInfo.bitField0_ | 0x800);
                appInfo.appName_ = appName;
            }
            {
                // The app family id comes from the edition summary, while the app family name
                // below comes from the post summary.
                String appFamilyId = editionSummary.appFamilySummary.appFamilyId_;
                builder.copyOnWrite();
                appInfo = builder.instance;
                if (appFamilyId == null)
                    throw new NullPointerException();
                appInfo.bitField0_ = (appInfo.bitField0_ | 0x100);
                appInfo.appFamilyId_ = appFamilyId;

                String appFamilyName = postSummary.appFamilyName_;
                builder.copyOnWrite();
                appInfo = builder.instance;
                if (appFamilyName == null)
                    throw new NullPointerException();
                appInfo.bitField0_ = (appInfo.bitField0_ | 0x200);
                appInfo.appFamilyName_ = appFamilyName;
            }
            {
                int subscriptionType = getSubscriptionType$ar$edu(originalEdition);
                builder.copyOnWrite();
                appInfo = builder.instance;
                appInfo.userSubscriptionType_ = subscriptionType;
                appInfo.bitField0_ = (0x80000 | appInfo.bitField0_);

                // Tracing the store type: a result of 0 becomes 2 and is stored as 0 after the
                // subtraction below, and a result of 3 is stored as 1.
                int storeType = DotsConstants$StoreType.forNumber$ar$edu$abfa52a4_0(editionSummary.appFamilySummary.storeType_);
                // An unknown store type falls back to the default value
                if (storeType == 0)
                    storeType = 2;
                builder.copyOnWrite();
                appInfo = builder.instance;
                appInfo.bitField0_ = (0x20000 | appInfo.bitField0_);
                storeType -= 2;
                appInfo.storeType_ = storeType;
            }

        }        
        {
            // The card type is always that of the continue-reading layout, whatever
            // cardLayoutResId holds.
            appendNameValuePair(builder, "CardType", AnalyticsFormatter.getCardTypeString(R.layout.card_continue_reading));
        }        
    }
    @Override
    protected final A2Event getA2EventOrNull(A2Context event) {
          // Never returns null. The event is always a click tied to the current session.
          return event.click$ar$class_merging().inCurrentSession();
        
    }
    protected final String getScreen() throws AnalyticsEventResolveException {
    	return originalEdition.getScreenString(asyncToken);	
    }

    public final int hashCode() {
        return Objects.hash(new Object[] { super.hashCode(), Integer.valueOf(R.layout.card_continue_reading), postSummary });
    }
	public ContinueReadingClickEvent(Edition originalEdition, DotsShared$PostSummary postSummary) {
		super(originalEdition);
        // Checked here because every later method reads postSummary without a null check.
        Preconditions.checkNotNull$ar$ds$ca384cd1_8(postSummary);
        this.postSummary = postSummary;
        cardLayoutResId = R.layout.card_continue_reading;
    }
}
