/*
 * Shows one home pager page as a ListView of post tiles, fed by a PostTileAdapter that wraps a
 * post summary adapter chosen from the page's appId. updatePage rebuilds the adapter and then runs
 * configure, which sets up the list (and, for pick of the week, a bottom action bar) and ends in
 * configureListView. The scroll listener records the section, section page and post at the first
 * visible row, reports section or page changes through the base class, and fades the background. A
 * target from setDesiredState is applied once the tile adapter has queried, and retried on each
 * data change until it resolves. Attach/detach and pause/resume start and stop the adapter's
 * auto-query.
 */
package com.google.apps.dots.android.app.currents.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.app.animation.ColorTransitionDrawable;
import com.google.apps.dots.android.app.animation.ListViewRowAnimator;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.content.AppFamilySummaryCache;
import com.google.apps.dots.android.dotslib.content.SavedPostCache;
import com.google.apps.dots.android.dotslib.edition.BasePostSummaryAdapter;
import com.google.apps.dots.android.app.edition.LatestPostSummaryAdapter;
import com.google.apps.dots.android.app.edition.SavedPostEditionSummaryAdapter;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.DotsConnectivityManager;
import com.google.apps.dots.android.app.util.LiveContentUtil;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.SubscriptionUtil;
import com.google.apps.dots.android.dotslib.widget.JankBustinOnScrollListener;
import com.google.apps.dots.android.app.widget.MulticastOnScrollListener;
import com.google.apps.dots.android.app.widget.TabloidView;
import com.google.apps.dots.android.app.widget.TileViewBase;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.protos.dots.DotsShared;

import java.util.List;

/**
 * Each instance of this view is a page of the ViewPager. It holds the ListView containing the
 * posts.
 */
public class CurrentsHomePageView extends CurrentsHomePageViewBase {

  private static final Logd LOGD = Logd.get(CurrentsHomePageView.class);
  private static final int BACKGROUND_COLOR_FADE_MS = 500;
  /**
   * Null until the first updatePage; configure and onActiveChanged dereference it, so updatePage
   * must run first.
   */
  private CurrentsHomeStoryPagerAdapter.EditionPostPage page;
  private BasePostSummaryAdapter postAdapter;
  /**
   * Lazily filled by getAppDesign and reset whenever updateAdapter replaces the post adapter.
   */
  private DotsShared.ApplicationDesign cachedAppDesign;
  /**
   * Work posted here is cancelled in configureListView, onDetachedFromWindow and onPause, so
   * queued position jumps never outlive the adapter or pause they were posted for.
   */
  private final AsyncHelper asyncHelper = new AsyncHelper();
  private final LiveContentUtil liveContentUtil = DotsDepend.getInstance(LiveContentUtil.class);
  /**
   * Written both by the scroll listener and by a resolved desired position; read back through the
   * base class getters when notifying.
   */
  private String currentSectionId;
  private int currentSectionPage;
  private String currentPostId;
  /**
   * Pending target: kept until it resolves, the user declines the dialog, or its post is opened
   * directly.
   */
  private String desiredSectionId;
  private String desiredPostId;
  private final PostTileAdapter postTileAdapter;
  private final ListView listView;
  private final int defaultBackgroundColor =
          getResources().getColor(R.color.currents_home_background);
  /**
   * Last target color of the background fade; the next fade starts from it.
   */
  private int listviewBackgroundColor = defaultBackgroundColor;
  private View pickOfWeekBottomActionBar;
  /**
   * Non-null only while the add-section dialog is open, which keeps repeated retries from stacking
   * a second dialog.
   */
  private AlertDialog showNewPreferredSection;

  public CurrentsHomePageView(Context context) {
    this(context, null);
  }

  public CurrentsHomePageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CurrentsHomePageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setBackgroundColor(listviewBackgroundColor);
    postTileAdapter = new PostTileAdapter(context);
    // Each change after the first query reposts the desired-position attempt, because a target may
    // not exist in the rows until more data loads.
    postTileAdapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        if (postTileAdapter.hasQueriedOnce()) {
          asyncHelper.post(new Runnable() {
            @Override
            public void run() {
              // Go to desired position since it may not have resolved the first time.
              gotoDesiredPositionIfNeeded();
            }
          });
        }
      }

      @Override
      public void onInvalidated() {
        // Invalidation takes the same path as a change.
        onChanged();
      }
    });

    // Allow children to animate offscreen when executing slide animations.
    AnimationUtil.setClipChildrenForSlideAnimation(this);

    // Inflated with no parent and then added, so this FrameLayout's own layout params apply.
    listView = (ListView) LayoutInflater.from(getContext())
            .inflate(R.layout.currents_home_post_listview, null);
    addView(listView);
  }

  @Override
  public CurrentsHomeStoryPagerAdapter.Page getPage() {
    return page;
  }

  public void updatePage(CurrentsHomeStoryPagerAdapter.EditionPostPage page) {
    // Equal pages skip the rebuild, so an adapter refresh doesn't close and reopen the same query.
    if (!page.equals(this.page)) {
      this.page = page;
      updateAdapter();
    }
  }

  @Override
  public DotsShared.ApplicationDesign getAppDesign() {
    // Row 0's design is used; while the adapter has none this stays null and is retried on the
    // next call.
    if (cachedAppDesign == null) {
      // Pick up the appDesign from the adapter.
      cachedAppDesign = (postAdapter == null) ? null : postAdapter.getAppDesign(0);
    }
    return cachedAppDesign;
  }

  @Override
  public String getCurrentSectionId() {
    return currentSectionId;
  }

  @Override
  public String getCurrentPostId() {
    return currentPostId;
  }

  @Override
  public void setDesiredState(CurrentsHomeState state) {
    // May resolve right away, or later through the data observer if the tiles haven't loaded yet.
    desiredSectionId = state.sectionId;
    desiredPostId = state.postId;
    gotoDesiredPositionIfNeeded();
  }

  private void gotoDesiredPositionIfNeeded() {
    if (desiredSectionId != null && postTileAdapter.hasQueriedOnce()) {
      // A post id takes precedence over the section id; a negative result means no row matches.
      int position = desiredPostId != null ?
              postTileAdapter.getPostIdPosition(desiredPostId) :
              postTileAdapter.getSectionIdPosition(desiredSectionId);
      if (position >= 0) {
        // Only set the selection when going to a section or when the desired post is clipped
        boolean resetSelection = true;
        if (desiredPostId != null) {
          // With a post target, the list scrolls only when that post's tile is clipped, so a
          // visible post doesn't cause a jump.
          resetSelection = postTileAdapter.isPostClipped(listView, position, desiredPostId);
        }
        if (resetSelection) {
          listView.setSelectionFromTop(position, 0);
        }
        // Promote the target to current and clear it, so later data changes don't scroll the list
        // again.
        currentSectionId = desiredSectionId;
        currentPostId = desiredPostId;
        desiredSectionId = null;
        desiredPostId = null;
      } else if (!postTileAdapter.isPreferredSection(desiredSectionId) &&
              !ObjectId.isNullOrFakeAppId(page.appId) && page.category != DotsCategory.PICK_OF_WEEK) {
        DotsShared.Section section = ApplicationDesignUtil.getSection(getAppDesign(), desiredSectionId);
        // With no matching section nothing happens and the target stays pending for the next
        // retry.
        if (section != null) {
          String sectionName = section.getName();
          if (showNewPreferredSection == null) {
            showNewPreferredSection = new AlertDialog.Builder(getContext())
                    .setTitle(sectionName)
                    .setMessage(R.string.add_preferred_section_message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int whichButton) {
                        // The target is left pending so that, once the saved preference changes
                        // the data, the observer retry can scroll to the new section.
                        List<String> preferredSections = postTileAdapter.getPreferredSections();
                        preferredSections.add(desiredSectionId);
                        SubscriptionUtil.savePreferredSectionIds(getContext(), page.appId,
                                preferredSections, true);
                        dialog.dismiss();
                        showNewPreferredSection = null;
                      }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int whichButton) {
                        // Clear out the desired state because user says "No"
                        desiredSectionId = null;
                        desiredPostId = null;
                        dialog.dismiss();
                        showNewPreferredSection = null;
                      }
                    })
                    .create();
            showNewPreferredSection.show();
          }
        }
      } else {
        // The desired section isn't shown in this edition; open the post directly if there is one
        String postId = postTileAdapter.getPostIdForHiddenSectionId(desiredSectionId);
        if (postId != null) {
          // Cleared before navigating so a later retry doesn't open the same post twice.
          desiredSectionId = desiredPostId = null;
          DotsDepend.getInstance(Navigator.class).showPost(((DotsActivity) getContext()), postId);
        }
      }
    }
  }

  @Override
  public int getCurrentSectionPage() {
    return currentSectionPage;
  }

  /**
   * Closes any previous adapter and its cached design, then picks the source: saved-posts edition,
   * breaking story, or latest posts for the appId; auto-query starts before configure hands the
   * adapter to the tile adapter.
   */
  private void updateAdapter() {
    if (postAdapter != null) {
      postAdapter.close();
      postAdapter = null;
      cachedAppDesign = null;
    }
    String appId = page.appId;
    if (SavedPostCache.isSavedPostEdition(appId)) {
      postAdapter = new SavedPostEditionSummaryAdapter(getContext());
    } else if (LiveContentUtil.isBreakingStory(appId)) {
      postAdapter = liveContentUtil.getPostSummaryAdapter(appId, true);
    } else {
      postAdapter = new LatestPostSummaryAdapter(getContext(), appId);
    }
    postAdapter.startAutoQuery();
    configure();
  }

  /**
   * Removes declared views that aren't in the given list.
   */
  private void removeAllBut(List<View> views) {
    // Only the pick-of-week bar is tracked; passing an empty list removes it.
    pickOfWeekBottomActionBar = maybeRemoveView(views, pickOfWeekBottomActionBar);
  }

  /**
   * Returns null when the view was removed so the caller's field is cleared in the same
   * assignment.
   */
  private <T extends View> T maybeRemoveView(List<View> views, T view) {
    if (view != null && !views.contains(view)) {
      removeView(view);
      return null;
    }
    return view;
  }

  private void configure() {
    // Customize components within page.
    if (ObjectId.isNullOrFakeAppId(page.appId)) {
      // Fake edition
      setupFakeEditionList();
    } else if (page.category == DotsCategory.PICK_OF_WEEK) {
      // Pick of the week
      setupPickOfWeekList();
    } else {
      // Normal edition posts, with NEWS and other categories
      setupNormalEditionList();
    }
  }

  /**
   * Does nothing until the tile adapter has queried once, because row lookups need loaded data.
   */
  private class HomePageViewOnScrollListener extends JankBustinOnScrollListener {

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
      super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
      if (postTileAdapter.hasQueriedOnce()) {
        // Find section
        if (!isScrolling()) {
          showDelayedViewsAndPrecache();
        }
        String sectionId = postTileAdapter.getSectionId(firstVisibleItem);
        int sectionPage = postTileAdapter.getSectionPage(firstVisibleItem);
        // The post id is refreshed on every scroll, but listeners are notified only when the
        // section or section page changes.
        currentPostId = postTileAdapter.getPostId(firstVisibleItem);
        if (!Objects.equal(sectionId, currentSectionId) ||
                sectionPage != currentSectionPage) {
          currentSectionId = sectionId;
          currentSectionPage = sectionPage;
          notifyOnSectionPageViewed();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
          // Update background color.
          Integer backgroundColorInt =
                  postTileAdapter.getBackgroundColor(visibleItemCount / 2 + firstVisibleItem);
          int backgroundColor = backgroundColorInt == null ? defaultBackgroundColor : backgroundColorInt;
          if (listviewBackgroundColor != backgroundColor) {
            // Keep the list's cache color hint in sync with the new background.
            listView.setCacheColorHint(backgroundColor);
            // Fades from the previous target color to the new one over BACKGROUND_COLOR_FADE_MS.
            ColorTransitionDrawable transitionDrawable =
                    new ColorTransitionDrawable(listviewBackgroundColor, backgroundColor);
            setBackgroundDrawable(transitionDrawable);
            transitionDrawable.startTransition(BACKGROUND_COLOR_FADE_MS, new Runnable() {
              @Override
              public void run() {
                // Replace the transition drawable with the final solid color.
                setBackgroundColor(listviewBackgroundColor);
              }
            });
            // Updated only after the transition is built, so the fade starts from the old color.
            listviewBackgroundColor = backgroundColor;
          }
        }
      }
    }
    @Override
    public void onScrollStateChanged(AbsListView listView, int scrollState) {
      super.onScrollStateChanged(listView, scrollState);
      // Delayed views and precaching run only while the list is at rest and stop as soon as
      // scrolling starts.
      if (!isScrolling()) {
        showDelayedViewsAndPrecache();
      } else {
        stopDelayedViewsAndPrecache();
      }
    }
  }

  private void configureListView() {
    // Fans scroll events out to both the section tracker and the row animator.
    MulticastOnScrollListener onScrollListener = new MulticastOnScrollListener();
    onScrollListener.add(new HomePageViewOnScrollListener());
    onScrollListener.add(new ListViewRowAnimator());
    listView.setOnScrollListener(onScrollListener);
    // Drops pending position jumps posted for the previous adapter.
    asyncHelper.cancelAll();
    String emptyMessage;
    // The empty-list message follows the same edition-type order that updateAdapter uses to pick
    // the adapter.
    if (SavedPostCache.isSavedPostEdition(page.appId)) {
      emptyMessage = getContext().getString(R.string.loading_my_stuff);
    } else if (LiveContentUtil.isBreakingStory(page.appId)) {
      emptyMessage = getContext().getString(R.string.breaking_stories_offline);
    } else {
      emptyMessage = getContext().getString(R.string.all_posts_are_read);
    }
    postTileAdapter.updatePostAdapter(page.appId, postAdapter, emptyMessage);
  }

  private void setupFakeEditionList() {
    listView.setAdapter(postTileAdapter);
    configureListView();
  }

  /**
   * Wires the two bar buttons, subscribe and never suggest again; each first checks connectivity
   * and only shows a toast when offline.
   */
  private void setupPickOfWeekActionBar(final View floatingActionBar) {
    TextView subscribe = (TextView) floatingActionBar.findViewById(R.id.left_button);
    subscribe.setText(getContext().getString(R.string.subscribe).toUpperCase());
    subscribe.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!DotsDepend.getInstance(DotsConnectivityManager.class).isConnected()) {
          Toast.makeText(getContext(), R.string.wait_until_online, Toast.LENGTH_LONG).show();
          return;
        }
        // Created on the click (UI) thread so the background task can post toasts and state
        // changes back to it.
        final Handler handler = new Handler();
        // The lookups and subscription run on the DATABASE_WRITE queue, off the UI thread.
        new QueueTask(DotsAsyncTask.Queue.DATABASE_WRITE) {
          @Override
          protected void doInBackground() {
            final String appFamilyId = ObjectId.findIdOfType(page.appId, DotsShared.ObjectIdProto.Type.APP_FAMILY);
            final DotsShared.AppFamilySummary appFamilySummary = AppFamilySummaryCache.getSingleton().get(appFamilyId);
            // The edition's category comes from its app family summary, and the view then switches
            // to that category.
            final DotsCategory dotsCategory = DotsCategory.getCategory(appFamilySummary.getCategory());
            handler.post(new Runnable() {
              @Override
              public void run() {
                Toast.makeText(getContext(), getContext().getString(R.string.adding_pick_of_week, page
                        .appSummary.getTitle(), getContext().getString(dotsCategory.titleResource)),
                        Toast.LENGTH_LONG).show();
              }
            });
            // The subscription is written after the toast is posted and before the switch to the
            // edition's category is posted.
            SubscriptionUtil.addSubscription(getContext(), appFamilyId, false);
            handler.post(new Runnable() {
              @Override
              public void run() {
                ((CurrentsHomeActivity) getContext()).changeState(dotsCategory, page.appId, 0, null, 0, null);
              }
            });
          }
        }.execute();
      }
    });
    TextView blacklistEdition = (TextView) floatingActionBar.findViewById(R.id.right_button);
    blacklistEdition.setText(getContext().getString(R.string.never_suggest_again).toUpperCase());
    blacklistEdition.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if (!DotsDepend.getInstance(DotsConnectivityManager.class).isConnected()) {
          Toast.makeText(getContext(), R.string.wait_until_online, Toast.LENGTH_LONG).show();
          return;
        }
        Toast.makeText(getContext(), getContext().getString(R.string.removing_pick_of_week, page
                .appSummary.getTitle()), Toast.LENGTH_LONG).show();
        // Blacklists the edition's app family, then sends the user to the NEWS category.
        SubscriptionUtil.addToBlacklist(getContext(),
                ObjectId.findIdOfType(page.appId, DotsShared.ObjectIdProto.Type.APP_FAMILY), true);
        ((CurrentsHomeActivity) getContext()).changeState(DotsCategory.NEWS, null, 0, null, 0, null);
      }
    });
  }

  private void setupPickOfWeekList() {
    // Removes any earlier bar first, so running configure again doesn't stack two bars.
    removeAllBut(Lists.<View>newArrayList());
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    pickOfWeekBottomActionBar = layoutInflater.inflate(R.layout.floating_action_bar, null);
    setupPickOfWeekActionBar(pickOfWeekBottomActionBar);
    // Full width at the bottom, laid over the list inside this FrameLayout.
    LayoutParams params = new LayoutParams(
        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.BOTTOM;
    addView(pickOfWeekBottomActionBar, params);

    listView.setAdapter(postTileAdapter);
    configureListView();
  }

  private void setupNormalEditionList() {
    // Removes a pick-of-week bar left over if this page was configured as one before.
    removeAllBut(Lists.<View>newArrayList());

    listView.setAdapter(postTileAdapter);
    configureListView();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Mirrors onAttachedToWindow: cancels posted work, stops auto-query and closes the tile
    // adapter; attaching restarts and reopens them.
    super.onDetachedFromWindow();
    asyncHelper.cancelAll();
    if (postAdapter != null) {
      postAdapter.stopAutoQuery();
    }
    postTileAdapter.close();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (postAdapter != null) {
      postAdapter.startAutoQuery();
    }
    postTileAdapter.open();
  }

  /**
   * Tells each TabloidView and TileViewBase child to show its delayed views, then, only while the
   * page is active, precaches the visible range, from the first visible position to that position
   * plus the child count.
   */
  private void showDelayedViewsAndPrecache() {
    if (listView != null) {
      for (int i = 0; i < listView.getChildCount(); i++) {
        View view = listView.getChildAt(i);
        if (view instanceof TabloidView) {
          ((TabloidView) view).showDelayedViews();
        }
        if (view instanceof TileViewBase) {
          ((TileViewBase) view).showDelayedViews();
        }
      }
      if (isActive) {
        postTileAdapter.precacheViews(listView.getFirstVisiblePosition(),
                listView.getFirstVisiblePosition() + listView.getChildCount(), listView);
      }
    }
  }

  /**
   * Only stops precaching; delayed views already shown stay shown.
   */
  public void stopDelayedViewsAndPrecache() {
    if (listView != null) {
      postTileAdapter.stopPrecacheView();
    }
  }

  @Override
  public void onPause() {
    if (postAdapter != null) {
     postAdapter.stopAutoQuery();
    }
    asyncHelper.cancelAll();
  }

  @Override
  public void onResume() {
    if (postAdapter != null) {
      postAdapter.startAutoQuery();
    }
  }

  @Override
  public void onActiveChanged(boolean isActive) {
    LOGD.d("%s Active = " + isActive, page.title);
    super.onActiveChanged(isActive);
    if (isActive) {
      showDelayedViewsAndPrecache();
    } else {
      stopDelayedViewsAndPrecache();
      postTileAdapter.clearCache();
    }
  }
}
