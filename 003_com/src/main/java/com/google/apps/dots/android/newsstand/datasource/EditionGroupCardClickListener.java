/*
 * Handles a click on an edition card built by EditionGroupCardListVisitor. It turns the stored
 * application and app-family summaries into an Edition and tracks a click event tied to the
 * clicked view. It then opens that edition through an intent builder, passing the same tracked
 * event as the referrer. The builder's isStory360 flag comes from the application summary's
 * edition type.
 */
package com.google.apps.dots.android.newsstand.datasource;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionCardClickEvent;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.EditionIntentBuilderImpl;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public final class EditionGroupCardClickListener implements SafeOnClickListener$OnClickSafelyListener {
   public final DotsShared$AppFamilySummary appFamilySummary;
   public final DotsShared$ApplicationSummary applicationSummary;
   public final EditionGroupCardListVisitor visitor;

   public EditionGroupCardClickListener(EditionGroupCardListVisitor visitor, DotsShared$ApplicationSummary applicationSummary2, DotsShared$AppFamilySummary appFamilySummary2) {
      this.visitor = visitor;
      this.applicationSummary = applicationSummary2;
      this.appFamilySummary = appFamilySummary2;
   }

   @Override
   public final void onClickSafely(View v, Activity activity) {
      DotsShared$ApplicationSummary applicationSummary2 = this.applicationSummary;
      // One Edition built from both summaries feeds the click event and the intent, so the logged
      // edition and the opened edition are the same.
      Edition edition = EditionUtil.fromSummaries(applicationSummary2, this.appFamilySummary);
      AnalyticsBase$ContextualAnalyticsEventImpl clickEvent = new EditionCardClickEvent(this.visitor.analyticsScreenName, edition, R.layout.action_chip).fromView$ar$class_merging(v);
      clickEvent.track$ar$ds$26e7d567_0(false);
      EditionIntentBuilder intentBuilder = NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity);
      // The cast throws ClassCastException if the factory returns some other EditionIntentBuilder.
      // The edition field and the isStory360 setter exist only on this implementation.
      EditionIntentBuilderImpl intentBuilderImpl = (EditionIntentBuilderImpl) intentBuilder;
      intentBuilderImpl.edition = edition;
      // Only edition type number 5 sets isStory360. Every other number, including 0, leaves it
      // false.
      int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(applicationSummary2.editionType_);
      boolean isStory360 = false;
      if (editionType != 0 && editionType == 5) {
         isStory360 = true;
      }
      intentBuilderImpl.setIsStory360$ar$ds(isStory360);
      // The click event tracked above becomes the referrer, so the opened edition is linked back
      // to this click.
      intentBuilder.setReferrer$ar$ds$f11edb3d_0$ar$class_merging(clickEvent);
      intentBuilder.start();
   }
}
