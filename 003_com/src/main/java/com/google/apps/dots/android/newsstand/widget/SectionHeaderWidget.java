/*
 * Shows an edition's header logo, chosen from the icon source of an edition summary that loads
 * asynchronously, and for sports curations replaces the logo with a panel whose text is rebuilt
 * from a section header list. setEditionFuture starts the flow, and its sports branch binds a list
 * through setupSectionList. That list's observer passes each change to handleSectionHeader and
 * then to updateHeader. The observer is registered only while a list is bound and is dropped on
 * detach, which also stops the refresh loop that freshens the list every thirty seconds on
 * refreshScope.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.DelayedRunnable;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataChange;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.apps.dots.android.newsstand.async.NullingCallback;
import com.google.apps.dots.android.newsstand.datasource.DataSources;
import com.google.apps.dots.android.newsstand.datasource.SectionHeaderList;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.icon.ColoredInitialsIcon;
import com.google.apps.dots.android.newsstand.icon.IconId;
import com.google.apps.dots.android.newsstand.icon.IconSource;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.model.CurationUtil;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.proto.DotsShared$SectionHeader;
import com.google.apps.dots.proto.DotsShared$SportsScore;
import com.google.apps.dots.android.dotslib.widget.CacheableAttachmentView;
import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSFrameLayout;

/**
 * A SectionHeaderWidget is a logo view for an edition's header.
 * For sports curations, this view encapsulates the logic to refresh the view for sports scores.
 */
public class SectionHeaderWidget extends NSFrameLayout {

  private static final Logd LOGD = Logd.get(SectionHeaderWidget.class);

  /**
   * Its handler runs refreshRunnable; it is started in scheduleScoreRefresh and stopped in
   * stopRefresh.
   */
  private final AsyncScope refreshScope = AsyncScope.user();

  private String headerCacheKey = "";
  private SectionHeaderList sectionHeaderList;
  private CacheableAttachmentView heroImageLogo;
  private RoundTopicLogo heroRoundTopicLogo;
  private View logosContainer;
  private FrameLayout sportsView;
  private View transitionView, transitionViewParent;

  /**
   * Set by scheduleScoreRefresh so that repeated headers start only one loop; stopRefresh clears
   * it so a later header can start the loop again.
   */
  private boolean refreshing;
  private DataObserver sectionHeaderObserver;
  /**
   * Keeps register and unregister from being applied twice, since attach, detach and
   * setupSectionList can each call them in any order.
   */
  private boolean observerRegistered;
  private TextView sportsScoreText;
  private static final int REFRESH_INTERVAL_MS = 30 * 1000;
  /**
   * Each run freshens the currently bound list, if any, then posts itself again with the same
   * interval, so the loop continues until stopRefresh cancels it.
   */
  private final DelayedRunnable refreshRunnable =
      new DelayedRunnable(refreshScope.token().handler, new Runnable() {
        @Override
        public void run() {
          if (sectionHeaderList != null) {
            sectionHeaderList.freshen();
          }
          refreshRunnable.postDelayed(REFRESH_INTERVAL_MS, 1);
        }
      });

  public SectionHeaderWidget(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public SectionHeaderWidget(Context context) {
    this(context, null);
  }

  public SectionHeaderWidget(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onFinishInflate() {
    heroImageLogo = (CacheableAttachmentView) findViewById(R.id.image_header_logo);
    heroRoundTopicLogo = (RoundTopicLogo) findViewById(R.id.round_topic_header_logo);
    sportsView = (FrameLayout) findViewById(R.id.sports_header);

    logosContainer = findViewById(R.id.expando_logo);
    // The logo container doubles as the view returned by getTransitionView.
    transitionView = logosContainer;
  }

  public void setEditionFuture(AsyncScope editionScope,
      ListenableFuture<EditionSummary> editionSummaryFuture) {
    // The callback is tied to the caller's editionScope rather than this view's scope. A null
    // summary gives a null icon source, which falls through to the last branch and hides both
    // logos.
    editionScope.token().addCallback(editionSummaryFuture, new NullingCallback<EditionSummary>() {
      @Override
      public void onSuccess(EditionSummary editionSummary) {
        IconSource<? extends View> iconSource =
            editionSummary == null ? null : editionSummary.iconSource();
        // An initials icon is drawn into the round logo, and the image logo is hidden.
        if (iconSource instanceof ColoredInitialsIcon) {
          ((ColoredInitialsIcon) iconSource).apply(heroRoundTopicLogo);
          heroRoundTopicLogo.setVisibility(View.VISIBLE);
          heroImageLogo.setVisibility(View.GONE);
        } else if (iconSource instanceof IconId) {
          // A sports edition with an IconId hides both logos and shows the sports panel, bound to
          // a header list built for that edition.
          if (CurationUtil.isSportsCuration(editionSummary.appSummary)) {
            heroImageLogo.setVisibility(View.GONE);
            heroRoundTopicLogo.setVisibility(View.GONE);
            sportsView.setVisibility(View.VISIBLE);
            setupSectionList(DataSources.sectionHeaderList(editionSummary.edition));
          } else {
            ((IconId) iconSource).apply(heroImageLogo,
                getContext().getResources().getDimensionPixelSize(R.dimen.edition_header_logo_size));
            heroImageLogo.setVisibility(View.VISIBLE);
            heroRoundTopicLogo.setVisibility(View.GONE);
          }
        } else {
          heroImageLogo.setVisibility(View.GONE);
          heroRoundTopicLogo.setVisibility(View.GONE);
        }
        // Runs after every branch, so the container background is cleared whatever the icon type.
        logosContainer.setBackgroundResource(0);
      }
    });
  }

  private void scheduleScoreRefresh() {
    // Only the first call starts the scope and posts the first run, which fires after thirty
    // seconds.
    if (!refreshing) {
      refreshing = true;
      refreshScope.start();
      refreshRunnable.postDelayed(REFRESH_INTERVAL_MS, 1);
    }
  }

  /**
   * Binds the header to the given list and updates it whenever the list's data changes.
   */
  private void setupSectionList(SectionHeaderList sectionHeaderList) {
    // Must run before the field is reassigned, because unregistering reads the field; otherwise
    // the old list would keep the observer.
    unregisterSectionObserver();
    this.sectionHeaderList = sectionHeaderList;

    // A list that already has data is rendered at once, because the observer only reacts to later
    // changes.
    if (sectionHeaderList.hasRefreshedOnce()) {
      LOGD.d("Already has the section header on first try.");
      Data data = sectionHeaderList.getData(0);
      if (data != null) {
        handleSectionHeader((DotsShared$SectionHeader) data.get(SectionHeaderList.DK_SECTION_HEADER));
      }
    }

    sectionHeaderObserver = new DataObserver() {
      @Override
      public void onDataChanged(DataChange dataChange) {
        LOGD.d("An update to the section header has been detected.");
        // Reads through the field, so it always uses the list bound at the time of the change.
        Data data = SectionHeaderWidget.this.sectionHeaderList.getData(0);
        if (data != null) {
          handleSectionHeader((DotsShared$SectionHeader) data.get(SectionHeaderList.DK_SECTION_HEADER));
        }
      }
    };

    // Registers the observer and also starts the list's auto refresh.
    registerSectionObserver();
  }

  private void handleSectionHeader(DotsShared$SectionHeader sectionHeader) {
    if (sectionHeader != null) {
      updateHeader(sectionHeader);
      // The periodic refresh starts only when a transition view parent is set; otherwise the
      // header is redrawn only on data changes.
      if (transitionViewParent != null) {
        scheduleScoreRefresh();
      }
    }
  }

  public View getTransitionView() {
    return transitionView;
  }

  public View getTransitionViewParent() {
    return transitionViewParent;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Re-registers after a reattach if a list was bound earlier; with no list this does nothing.
    registerSectionObserver();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    unregisterSectionObserver();
    stopRefresh();
  }

  /**
   * Public so callers can halt the loop; it is also called on detach.
   */
  public void stopRefresh() {
    refreshing = false;
    refreshRunnable.cancel();
    refreshScope.stop();
  }

  private void registerSectionObserver() {
    if (sectionHeaderList != null && !observerRegistered) {
      sectionHeaderList.registerDataObserver(sectionHeaderObserver);
      sectionHeaderList.startAutoRefresh();
      observerRegistered = true;
    }
  }

  private void unregisterSectionObserver() {
    if (observerRegistered) {
      // sectionHeaderList is non-null whenever observerRegistered is true, because
      // registerSectionObserver sets the flag only after checking the list.
      sectionHeaderList.unregisterDataObserver(sectionHeaderObserver);
      observerRegistered = false;
    }
  }

  private void updateHeader(DotsShared$SectionHeader sectionHeader) {
    if (sectionHeader != null && sectionHeader.sportsHeader != null
        && sectionHeader.sportsHeader.sportsScore != null) {
      LOGD.d("Sports table found.");
      createSportsHeader(sectionHeader.sportsHeader.sportsScore);
    } else {
      LOGD.d("No header found.");
    }
  }

  private void createSportsHeader(DotsShared$SportsScore sportsScore) {
    TextView text = new TextView(getContext());
    // The panel shows only the first team's description text.
    text.setText(sportsScore.firstTeam_.clientEntity_.getDescription());
    text.setTextColor(Color.parseColor("#FFFFFF"));
    text.setPadding(18, 18, 18, 18);
    text.setGravity(Gravity.CENTER);
    // The previous score view is removed first, so the panel holds at most one score text.
    if (sportsScoreText != null) {
      sportsView.removeView(sportsScoreText);
    }
    sportsScoreText = text;
    sportsView.addView(text);
  }
}
