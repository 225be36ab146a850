/*
 * Describes one page of a section within an edition as an analytics screen, in either a
 * start-of-view or an end-of-view form. The constructor stores the section id, page number and
 * end-view flag; the base class holds the edition. equals and hashCode use those four values, so
 * two screens for the same edition, section, page and view kind compare equal. fillAnalyticsEvent
 * copies app family, app and section identity plus the page into the event builder, and
 * getA2EventOrNull picks the page-view or page-end-view event. Only start views are dedupable.
 */
package com.google.apps.dots.android.modules.section;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionScreenBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$Section;

import java.util.Arrays;

public final class SectionEditionScreen
    extends AnalyticsEditionScreenBase
{
	private final int page;
	private final String sectionId;
	private final boolean endView;

	/**
	 * The section id is run through the Preconditions check before it is stored, since equals
	 * calls methods on it.
	 */
	public SectionEditionScreen(boolean endView, SectionEdition edition, String sectionId, int page)
	{
		super(edition);
		Preconditions.checkNotNull$ar$ds$ca384cd1_6(sectionId);
		this.sectionId = sectionId;
		this.page = page;
		this.endView = endView;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj instanceof SectionEditionScreen)
		{
			SectionEditionScreen that = (SectionEditionScreen) obj;
			// These are the same four fields that hashCode hashes, which keeps equal screens
			// hashing alike.
			return this.page == that.page && this.sectionId.equals(that.sectionId) && this.originalEdition.equals(that.originalEdition) && this.endView == that.endView;
		}
		return false;
	}

	@Override
	protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)throws AnalyticsEventResolveException
	{
		// Field values come from the summary of the original edition and from the section that
		// getSection returns for this screen's id.
		EditionSummary editionSummary = getOriginalEditionSummary();
		DotsShared$AppFamilySummary appFamily = editionSummary.appFamilySummary;
		DotsShared$Section section = getSection(this.sectionId);
		String familyId = appFamily.appFamilyId_;
		// Each field follows the same pattern: copyOnWrite on the builder, then a null check that
		// throws NullPointerException, then a presence bit ORed into bitField0_ and the value
		// stored on builder.instance. A null name or id in the summaries therefore aborts the
		// whole fill partway through.
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent = builder.instance;
		if (familyId == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent.bitField0_ |= 0x100;
		analyticsEvent.appFamilyId_ = familyId;
		String familyName = appFamily.name_;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent2 = builder.instance;
		if (familyName == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent2.bitField0_ |= 0x200;
		analyticsEvent2.appFamilyName_ = familyName;
		DotsShared$ApplicationSummary app = editionSummary.appSummary;
		String appId = app.appId_;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent3 = builder.instance;
		if (appId == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent3.bitField0_ |= 0x400;
		analyticsEvent3.appId_ = appId;
		String appName = app.title_;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent4 = builder.instance;
		if (appName == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent4.bitField0_ |= 0x800;
		analyticsEvent4.appName_ = appName;
		String sectionId = section.sectionId_;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent5 = builder.instance;
		if (sectionId == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent5.bitField0_ |= 0x1000;
		analyticsEvent5.sectionId_ = sectionId;
		String sectionName = section.name_;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent6 = builder.instance;
		if (sectionName == null)
		{
			throw new NullPointerException();
		}
		analyticsEvent6.bitField0_ |= 0x2000;
		analyticsEvent6.sectionName_ = sectionName;
		// The page is a primitive int, so it is stored with its presence bit and needs no null
		// check.
		int page = this.page;
		builder.copyOnWrite();
		DotsShared$AnalyticsEvent analyticsEvent7 = builder.instance;
		analyticsEvent7.bitField0_ |= 0x10000;
		analyticsEvent7.page_ = page;
		// The translated language is added as a name-value pair rather than through a dedicated
		// field.
		AnalyticsBase.appendNameValuePair(builder, "TranslatedLanguage", getTranslatedLanguage());
	}

	@Override
	protected A2Event getA2EventOrNull(A2Context a2Context)
	{
		// End views and start views report different events; both are tied to the current session
		// and to this screen's page.
		if (endView)
		{
				return a2Context.pageEndView$ar$class_merging(page).inCurrentSession();
		}
		return a2Context.pageView$ar$class_merging(page).inCurrentSession();
	}

	@Override
	protected long getDedupeExpiryTime()
	{
		return 60000L;
	}

	@Override
	protected String getScreen()throws AnalyticsEventResolveException
	{
		return this.originalEdition.getScreenString(this.asyncToken);
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[]{
				this.sectionId, Integer.valueOf(this.page), this.originalEdition, Boolean.valueOf(this.endView)
		});
	}

	@Override
	public boolean isDedupable()
	{
		// Start views return true and end views return false, so end views opt out of dedupe.
		return !endView;
	}
}
