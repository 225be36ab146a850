/*
 * Hosts a horizontally swiping pager of article pages for one reading edition, with a hiding
 * toolbar and shared-element transitions around it. The fragment state (readingEdition plus the
 * current articleState) drives everything: updateViews rebuilds the reading list, adapter, pager
 * and action bar when the edition differs from the previous state or the adapter has no list,
 * while a user swipe writes a new state back through changeState. Until the edition's reading list
 * first refreshes, the adapter shows a one-row list built from the current article state and then
 * swaps in the full list. setupHidingActionBar must run in onViewCreated before updateViews,
 * because the adapter hands the hiding bar's delegate to every page. Up-navigation intents are
 * rebuilt from saved state, and backing out reports the visible post as the activity result.
 */
package com.google.apps.dots.android.newsstand.reading;

import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_LINK_VIEW_POST_TITLE;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_LINK_VIEW_POST_URL;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_POST_ID;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_POST_INDEX;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_POST_ORIGINAL_EDITION;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_POST_SUMMARY;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_VIEW_TYPE;
import static com.google.apps.dots.android.modules.async.DataListUtil.whenDataListFirstRefreshed;
import static com.google.common.collect.Lists.newArrayList;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import androidx.viewpager.widget.NSViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.Transition;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataProvider;
import com.google.android.play.transition.BackgroundFade;
import com.google.android.play.transition.delegate.TransitionDelegate;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.actionbar.HidingActionBar;
import com.google.apps.dots.android.newsstand.analytics.trackable.InAppPurchaseConversionEventProvider;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.card.actionmessage.ActionMessage;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import static com.google.apps.dots.android.newsstand.reading.ReadingFragment.DK_LINK_VIEW_PUBLISHER;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.datasource.CardListVisitor;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoader;
import com.google.apps.dots.android.newsstand.datasource.StoreArticleLoaderPool;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.newsstand.fragment.RestorableFragment;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.NewsReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.SearchIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.WebReadingIntentBuilder;
import com.google.apps.dots.android.modules.subscription.SubscriptionUtil;
import com.google.apps.dots.android.newsstand.transition.CrossFadeExpandoHelper;
import com.google.apps.dots.android.newsstand.transition.TransitionUtil;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.newsstand.widget.HalfSlidePageChangeListener;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.Locale;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * The outer fragment for the News Reading View. It contains a NSViewPager that has as its pages
 * instances of {@link NewsArticleFragment} and {@link WebArticleFragment}, as well as items
 * common to all article views.
 */
public class NewsArticlePagerFragment extends RestorableFragment<NewsArticlePagerFragmentState> {

  private static final Logd LOGD = Logd.get(NewsArticlePagerFragment.class);
  /**
   * Empty array handed to DataList.filter as the equality fields when the reading list is filtered
   * in setupPostReadingList.
   */
  private static final int[] EQUALITY_FIELDS = {};

  /**
   * Holds the fragment's root view; the transition delegate fades it in and recolours it at the
   * start and end of the shared-element transition.
   */
  private View background;
  /**
   * Hero view used as the placeholder of the shared-element expand transition in
   * ReadingTransitionDelegate.
   */
  private View transitionPlaceholderView;
  private Toolbar toolbar;
  private NSViewPager pager;
  /**
   * Passed with the pager to HalfSlidePageChangeListener in setupPager.
   */
  private View pagerDropShadow;
  /**
   * Created in setupHidingActionBar; its article event delegate is given to each page fragment,
   * both on creation and after the adapter restores saved pages.
   */
  private HidingActionBar hidingActionBar;

  /**
   * Recreated by each rebuild in updateViews; its list is either the one-row placeholder or
   * postReadingList.
   */
  private NSFragmentDataStatePagerAdapter pagerAdapter;
  /**
   * The edition's reading list, filtered to include the primary post when the article state is a
   * news article; read by the page listener and onBackToEdition.
   */
  private DataList postReadingList;

  public NewsArticlePagerFragment() {
    // No initial state is passed; the string is the key under which the state is saved, and the
    // layout is inflated by the superclass.
    super(null, "NewsArticlePagerFragment_state", R.layout.news_article_pager_fragment);
  }

  @Override
  public void onViewCreated(View view) {
    // The root view itself serves as the background that the transitions fade and recolour.
    background = view;
    toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    pager = (NSViewPager) view.findViewById(R.id.news_article_pager);
    pagerDropShadow = view.findViewById(R.id.pager_drop_shadow);
    transitionPlaceholderView = view.findViewById(R.id.reading_expando_hero);

    // Runs after the toolbar lookup because setupHidingActionBar installs that toolbar as the
    // support action bar.
    setupHidingActionBar(view.findViewById(R.id.toolbar_container));
  }

  private void setupHidingActionBar(final View toolbarContainer) {
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // When this activity is the task root, navigate up to the reading edition first.
        if (getActivity().isTaskRoot() && state().readingEdition != null) {
          state().readingEdition.goUpHierarchy(getActivity());
        }
        // The activity finishes in both cases; navigating up the hierarchy only adds the edition
        // screen first when this is the task root.
        getActivity().supportFinishAfterTransition();
      }
    });
    hidingActionBar = new HidingActionBar();
    hidingActionBar.attach(getActivity());

    hidingActionBar.setToolbarContainer(toolbarContainer);
    hidingActionBar.setMode(HidingActionBar.Mode.MODE_HIDE_ON_SCROLL);

    // Show the ActionBar if accessibility is turned on.
    if (!A11yUtil.isTouchExplorationEnabled(getNSActivity())) {
      // Without touch exploration the bar starts hidden and MODE_HIDE_ON_SCROLL governs when it
      // shows again.
      hidingActionBar.hide(false);
    }
  }

  @Override
  public void onDestroyView() {
    // The pager is unhooked from the adapter before the adapter's list is cleared and the adapter
    // destroyed, and the hiding bar is detached before the superclass tears the view down.
    pager.setAdapter(null);
    pagerAdapter.setList(null);
    pagerAdapter.destroy();
    hidingActionBar.detach();
    super.onDestroyView();
  }

  @Override
  protected Logd logd() {
    return LOGD;
  }

  @Override
  protected boolean getHasOptionsMenu() {
    // This fragment adds no options menu of its own.
    return false;
  }

  @Override
  public void updateViews(
      NewsArticlePagerFragmentState newState, NewsArticlePagerFragmentState oldState) {
    // A rebuild happens on the first state, on an edition change, or when the adapter still has no
    // list. For example, a swipe calls changeState with the same readingEdition and a new article
    // state, so equals is true, the list is set, and the pager keeps its adapter instead of being
    // rebuilt mid-swipe.
    boolean readingListOrStateChanged = state() != null &&
        (oldState == null
            || !(state().readingEdition.equals(oldState.readingEdition)) ||
            pagerAdapter.list == null);

    if (readingListOrStateChanged) {
      // Order matters: setupAdapter reads postReadingList, setupPager installs the new
      // pagerAdapter, and setupActionBarContents needs the support action bar set in
      // onViewCreated.
      setupPostReadingList();
      setupAdapter();
      setupPager();
      setupActionBarContents();
    }
  }

  private void setupPostReadingList() {
    DataList editionReadingList = state().readingEdition.readingList$ar$ds$263dc8cd_0(getActivity());

    // Only news article states get the missing-post filter; a web article state uses the edition's
    // list unchanged.
    if (state().articleState instanceof NewsArticleFragmentState) {
      // Add the primary post if it's missing from the edition's reading list.
      NewsArticleFragmentState articleState = (NewsArticleFragmentState) state().articleState;
      // With no postId there is no post to add, so null is passed as the filter.
      AddMissingPostFilter addMissingPostFilter = articleState.postId == null ? null
          : new AddMissingPostFilter(Queues.disk(), editionReadingList.primaryKey(),
              articleState.postId, state().readingEdition);
      this.postReadingList = editionReadingList.filter(
          EQUALITY_FIELDS, addMissingPostFilter);
      // Called only on the filtered list; the unfiltered branch below does not call it.
      postReadingList.autoRefreshOnce$ar$ds();
    } else {
      this.postReadingList = editionReadingList;
    }
  }

  /**
   * Builds a new adapter over postReadingList, then chooses whether the pager first sees the
   * one-row placeholder or the full list.
   */
  private void setupAdapter() {
    this.pagerAdapter = new NSFragmentDataStatePagerAdapter(getChildFragmentManager(),
        CardSpacer$SpacerType.NONE) {
      @Override
      public Fragment createFragment(int logicalPosition, Data dataObject) {
        // Each row's DK_VIEW_TYPE selects the page: ARTICLE rows become NewsArticleFragment with
        // post id, original edition and index, LINK_VIEW rows become WebArticleFragment with URL,
        // title and publisher, and any other type throws.
        StatefulFragment fragment;
        ReadingFragment.ViewType viewType = dataObject.get(DK_VIEW_TYPE);
        if (viewType == ReadingFragment.ViewType.ARTICLE) {
          String postId = dataObject.getAsString(DK_POST_ID);
          Edition originalEdition = dataObject.get(DK_POST_ORIGINAL_EDITION);
          Integer postIndex = dataObject.get(DK_POST_INDEX);
          NewsArticleFragmentState newsArticleFragmentState = new NewsArticleFragmentState(
              postId, state().readingEdition, originalEdition, postIndex);

          NewsArticleFragment newsArticleFragment = new NewsArticleFragment();
          // Each new page gets the hiding bar's delegate so its article events can show or hide
          // the toolbar.
          newsArticleFragment.setHidingActionBarArticleEventDelegate(
              hidingActionBar.getArticleEventDelegate());
          newsArticleFragment.setInitialState(newsArticleFragmentState);
          fragment = newsArticleFragment;
        } else if (viewType == ReadingFragment.ViewType.LINK_VIEW) {
          String postTitle = dataObject.getAsString(DK_LINK_VIEW_POST_TITLE);
          String postUrl = dataObject.getAsString(DK_LINK_VIEW_POST_URL);
          String publisher = dataObject.getAsString(DK_LINK_VIEW_PUBLISHER);
          WebArticleFragmentState webArticleFragmentState = new WebArticleFragmentState(
              postUrl, postTitle, state().readingEdition, publisher);

          WebArticleFragment webArticleFragment = new WebArticleFragment();
          webArticleFragment.setHidingActionBarArticleEventDelegate(
              hidingActionBar.getArticleEventDelegate());
          webArticleFragment.setInitialState(webArticleFragmentState);
          fragment = webArticleFragment;
        } else {
          // Formatting a string that has no arguments yields the same text; the exception ends
          // page creation for an unknown row type.
          String logString = String.format(Locale.ENGLISH, "Invalid ViewType found.");
          throw new IllegalStateException(logString);
        }
        return fragment;
      }

      @Override
      public void restoreState(Parcelable state, ClassLoader loader) {
        // Pages rebuilt from saved state bypass createFragment, so this loop gives them the
        // delegate that createFragment would otherwise have set.
        super.restoreState(state, loader);

        // After restoring state, correctly set up article fragment delegates.
        for (Object fragment : fragments.values()) {
          if (fragment instanceof NewsArticleFragment) {
            NewsArticleFragment newsArticleFragment = (NewsArticleFragment) fragment;
            newsArticleFragment.setHidingActionBarArticleEventDelegate(
                hidingActionBar.getArticleEventDelegate());
          } else if (fragment instanceof WebArticleFragment) {
            WebArticleFragment webArticleFragment = (WebArticleFragment) fragment;
            webArticleFragment.setHidingActionBarArticleEventDelegate(
                hidingActionBar.getArticleEventDelegate());
          }
        }
      }
    };

    // In right-to-left locales visual and logical page positions differ; setupPager converts
    // between them with BidiPagingHelper.
    pagerAdapter.setRtl(NSDepend.util().isLocaleRtl());

    // Evaluated each time the adapter asks, so it uses the current state and last refresh error,
    // and tolerates a null state by passing a null edition.
    pagerAdapter.setErrorMessageDataProvider(new DataProvider() {
      @Override
      public Data getData() {
        Edition edition = (state() != null) ? state().readingEdition : null;
        return ActionMessage.getSpecificErrorConfiguration(NSDepend.appContext(),
            edition, pagerAdapter.lastRefreshException(), null);
      }
    });

    // Before the reading list has data, a one-row list built from the current article state under
    // the default primary key lets the opening article show at once. The full list replaces it
    // only when both the first refresh and a 1200 ms delay have completed: a refresh at 300 ms
    // swaps at 1200 ms, one at 2000 ms swaps at 2000 ms.
    if (!postReadingList.hasRefreshedOnce()) {
      int primaryKey = CardListVisitor.DEFAULT_PRIMARY_KEY;
      Data articleData = state().articleState.toDataObject(primaryKey);
      DataList tmpDataSet = new DataList(primaryKey, newArrayList(articleData));
      pagerAdapter.setList(tmpDataSet);

      final AsyncToken token = lifetimeScope.token();
      token.addCallback(Async.allAsList(
          whenDataListFirstRefreshed(postReadingList),
          getDelayedFuture(token, 1200)
        ),
        new UncheckedCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            pagerAdapter.setList(postReadingList);
          }
        });
    } else {
      // An already refreshed list is used directly with no placeholder or delay.
      pagerAdapter.setList(postReadingList);
    }

    // Runs after setList, so it announces from whichever list the adapter holds at this moment.
    announceCurrentPostForAccessibility();
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void setupPager() {
    UserAwareOnPageChangeListener pageChangeListener = new UserAwareOnPageChangeListener(pager) {
      @Override
      public void onPageSelected(int position, boolean userDriven) {
        // Only logged; the rest of the listener still runs.
        if(postReadingList.isEmpty()) {
          LOGD.d("postReadingList is empty but pageChangeListener fired");
        }

        if (userDriven) {
          // Get logical position instead of visual (actual position from adapter).
          // In almost all cases they will be the same, except when RTL.
          int logicalPosition = BidiPagingHelper.getLogicalPosition(pagerAdapter, position);
          // Reads the adapter's list, which may still be the one-row placeholder rather than
          // postReadingList.
          Data newArticleData = pagerAdapter.list.getData(logicalPosition);
          ArticleFragmentState articleFragmentState;
          switch (newArticleData.get(DK_VIEW_TYPE)) {
            case ARTICLE:
              // If this is a news article, announce the article title for accessibility and
              // set up its differently typed ArticleFragmentState.
              String newPostId = newArticleData.getAsString(DK_POST_ID);
              Edition newOriginalEdition = newArticleData.get(DK_POST_ORIGINAL_EDITION);
              // The logical position is stored as the post index of the new news article state.
              articleFragmentState = new NewsArticleFragmentState(newPostId, state().readingEdition,
                  newOriginalEdition, logicalPosition);
              // The one-row list shown before the reading list arrives has no summary yet.
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
                  && newArticleData.containsKey(DK_POST_SUMMARY)) {
                DotsShared$PostSummary summary = newArticleData.get(DK_POST_SUMMARY);
                pager.announceForAccessibility(summary.getTitle());
              }
              break;
            case LINK_VIEW:
              // If this is a link view, announce the article title for accessibility and set up its
              // differently typed ArticleFragmentState.
              String postUrl = newArticleData.getAsString(DK_LINK_VIEW_POST_URL);
              String postTitle = newArticleData.getAsString(DK_LINK_VIEW_POST_TITLE);
              String publisher = newArticleData.getAsString(DK_LINK_VIEW_PUBLISHER);
              articleFragmentState = new WebArticleFragmentState(postUrl, postTitle,
                  state().readingEdition, publisher);
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                pager.announceForAccessibility(postTitle);
              }
              break;
            default:
              throw new IllegalStateException("ViewType of article not set.");
          }

          // The reading edition is kept, so updateViews sees an equal edition and skips the
          // rebuild.
          NewsArticlePagerFragmentState newState = new NewsArticlePagerFragmentState(
              state().readingEdition, articleFragmentState);
          changeState(newState, true);
        }
      }
    };

    // The user-aware listener is wrapped by HalfSlidePageChangeListener, which is also given the
    // pager and its drop shadow view.
    pager.setOnPageChangeListener(
        new HalfSlidePageChangeListener(pager, pagerDropShadow, pageChangeListener));

    // The adapter is attached only if setupAdapter has produced one.
    if (pagerAdapter != null) {
      pager.setAdapter(pagerAdapter);
    }
  }

  private void setupActionBarContents() {
    // The title is set asynchronously once the edition summary arrives; a null summary leaves the
    // current title unchanged.
    AsyncToken token = lifetimeScope.token();
    token.addCallback(state().readingEdition.editionSummaryFuture(token),
        new UncheckedCallback<EditionSummary>() {
          @Override
          public void onSuccess(EditionSummary editionSummary) {
            if (editionSummary != null) {
              getSupportActionBar().setTitle(editionSummary.title(getActivity()));
            }
          }
        });

    // Unlike the title, the bar colour is set synchronously from the edition and the current
    // library subscription status.
    LibrarySnapshot librarySnapshot = NSInject.get(SubscriptionUtil.class).getLibrarySnapshot();
    boolean subscribed = librarySnapshot.isSubscribed(state().readingEdition);
    int actionBarColor = state().readingEdition.actionBarColor(getActivity(), subscribed);
    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(actionBarColor));
  }

  @Override
  public boolean handleOnBackPressed() {
    // The superclass handles back first; onBackToEdition returns false in every path, so it only
    // sets the activity result and never consumes the press.
    return super.handleOnBackPressed() || onBackToEdition();
  }

  private boolean onBackToEdition() {
    // Both fields are null if back is pressed before the first updateViews rebuild, and then no
    // result is set.
    if (pager != null && postReadingList != null) {
      // Report the currently viewed post back to the caller as the "upcoming post."
      Data data = postReadingList.getData(pager.getCurrentLogicalItem());
      // Rows without DK_POST_ID, or an out-of-range position with no data, leave the activity
      // result unset.
      if (data != null && data.containsKey(DK_POST_ID)) {
        String upcomingPostId = data.getAsString(DK_POST_ID);
        Intent intent = new Intent();
        intent.putExtra("EditionPagerFragment_upcoming_post", upcomingPostId);
        getActivity().setResult(Activity.RESULT_OK, intent);
      }
    }
    return false;
  }

  /**
   * Rebuilds the back stack from saved state: parent screens chosen by edition type, then the
   * reading screen itself. For example, a SEARCH_POSTS edition on a news article yields home,
   * search with the stored query, then news reading. A state of another class returns null.
   */
  protected List<Intent> restoreIntents(Activity activity, Parcelable fragmentState) {
    List<Intent> upIntents = null;
    if (fragmentState instanceof NewsArticlePagerFragmentState) {
      NewsArticlePagerFragmentState newsArticlePagerState =
          (NewsArticlePagerFragmentState) fragmentState;

      upIntents = newArrayList();
      // Any edition type not listed gets home followed by that edition's own screen.
      switch (newsArticlePagerState.readingEdition.getType()) {
        case READ_NOW:
          upIntents.add(new HomeIntentBuilder(activity)
              .setHomeTab(HomeTab.FOR_YOU_TAB).build());
          break;
        case SAVED:
          upIntents.add(new HomeIntentBuilder(activity)
              .setHomeTab(HomeTab.LIBRARY_TAB).build());
          break;
        case SEARCH_POSTS:
          Edition searchPostsEdition = newsArticlePagerState.readingEdition;

          upIntents.add(new HomeIntentBuilder(activity).build());
          upIntents.add(new SearchIntentBuilder(activity)
              .setQuery(searchPostsEdition.editionProto.searchPosts_.query_).build());
          break;
        default:
          upIntents.add(new HomeIntentBuilder(activity).build());
          upIntents.add(NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity)
                  .setEdition(newsArticlePagerState.readingEdition).build()
          );
          break;
      }

      // An article state that is neither news nor web adds no reading intent, leaving only the
      // parent screens.
      if (newsArticlePagerState.articleState instanceof NewsArticleFragmentState) {
        NewsArticleFragmentState newsArticleState =
            (NewsArticleFragmentState) newsArticlePagerState.articleState;

        upIntents.add(new NewsReadingIntentBuilder(activity)
            .setPostId(newsArticleState.postId)
            .setOriginalEdition(newsArticleState.originalEdition)
            .setReadingEdition(newsArticlePagerState.readingEdition)
            .setPostIndex(newsArticleState.optPostIndex)
            .build());
      } else if (newsArticlePagerState.articleState instanceof WebArticleFragmentState) {
        WebArticleFragmentState webArticleState =
            (WebArticleFragmentState) newsArticlePagerState.articleState;

        upIntents.add(new WebReadingIntentBuilder(activity)
            .setReadingEdition(newsArticlePagerState.readingEdition)
            .setPostUrl(webArticleState.article.getUrl())
            .setPostTitle(webArticleState.article.getPostTitle())
            .setPublisher(webArticleState.article.getPublisherName())
            .build());
      }
    }
    return upIntents;
  }

  /**
   * Returns a {@link ListenableFuture} that completes after the given delay.
   */
  private ListenableFuture<?> getDelayedFuture(AsyncToken token, int delayMsec) {
    // The token's delayed post completes this future with null after delayMsec; it is combined
    // with other futures through Async.allAsList to impose a minimum wait.
    final SettableFuture<Object> delayedFuture = SettableFuture.create();
    token.postDelayed(new Runnable() {
      @Override
      public void run() {
        delayedFuture.set(null);
      }
    }, delayMsec);
    return delayedFuture;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Help and feedback info comes from the visible page when there is one, otherwise from the
    // superclass.
    NSFragment primary = getPrimaryVisibleFragment();
    if (primary != null) {
      return primary.getHelpFeedbackInfo();
    }
    return super.getHelpFeedbackInfo();
  }

  public NSFragment getPrimaryVisibleFragment() {
    // Returns the first child that is both visible and has the user-visible hint set, cast to
    // NSFragment, or null when no child matches.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      if (fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()) {
        return (NSFragment) fragment;
      }
    }
    return null;
  }

  protected InAppPurchaseConversionEventProvider getIAPConversionEventProvider() {
    // Only news article pages supply a conversion provider; a web page or no visible page logs a
    // warning and returns null.
    NSFragment fragment = getPrimaryVisibleFragment();
    if (fragment instanceof NewsArticleFragment) {
      return ((NewsArticleFragment) fragment).getIAPConversionEventProvider();
    }

    LOGD.w("Can not start In-App purchases from outside a Reading Context.");
    return null;
  }

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  private void announceCurrentPostForAccessibility() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
        A11yUtil.isA11yEnabled(getNSActivity())) {
      // Right after setupAdapter this can be the one-row placeholder, which is why the branch
      // below can load the post when no summary is present.
      final DataList currentReadingList = pagerAdapter.list;
      int currentLogicalItem = pager.getCurrentLogicalItem();
      if (currentLogicalItem >= 0 && currentLogicalItem < currentReadingList.getCount()) {
        final AsyncToken token = lifetimeScope.token();
        final Data articleData = currentReadingList.getData(currentLogicalItem);
        switch (articleData.get(DK_VIEW_TYPE)) {
          case ARTICLE:
            // With a summary in the row, the title is announced after a 300 ms wait.
            if (articleData.containsKey(DK_POST_SUMMARY)) {
              // If the article data is already available, wait a moment and announce its title.
              token.addCallback(getDelayedFuture(token, 300), new UncheckedCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                  DotsShared$PostSummary summary = articleData.get(DK_POST_SUMMARY);
                  pager.announceForAccessibility(summary.getTitle());
                }
              });
            } else {
              // Otherwise, load the article data, wait a moment, and announce its title.
              StoreArticleLoader articleLoader = StoreArticleLoaderPool.getArticleLoader(false,
                  articleData.getAsString(DK_POST_ID));
              token.addCallback(Async.allAsList(
                      articleLoader.getPostFuture(token), getDelayedFuture(token, 300)),
                  new UncheckedCallback<List<Object>>() {
                    @Override
                    public void onSuccess(List<Object> result) {
                      // The type check guards the cast of the first result before its summary
                      // title is read.
                      if (result.size() >= 1 && result.get(0) instanceof DotsShared$Post) {
                        pager.announceForAccessibility(((DotsShared$Post) result.get(0)).getSummary()
                            .getTitle());
                      }
                    }
                  });
            }
            break;
          case LINK_VIEW:
            // If this is a link view, wait a moment and announce the article title.
            token.addCallback(getDelayedFuture(token, 300), new UncheckedCallback<Object>() {
              @Override
              public void onSuccess(Object result) {
                pager.announceForAccessibility(articleData.getAsString(DK_LINK_VIEW_POST_TITLE));
              }
            });
            break;
        }
      }
    }
  }

  protected TransitionDelegate createTransitionDelegate() {
    // The pager screen uses its own delegate for shared-element and enter transitions.
    return new ReadingTransitionDelegate();
  }

  /**
   * The shared-element enter and return transitions both expand between the hero placeholder and
   * the pager; the background starts transparent and fades to the dark home colour, then takes the
   * normal home colour when the shared-element enter ends.
   */
  private static class ReadingTransitionDelegate
      extends TransitionDelegate<NewsArticlePagerFragment> {

    @Override
    protected Transition createSharedElementEnterTransition(NewsArticlePagerFragment fragment) {
      return sharedElementTransition(fragment, true);
    }

    @Override
    protected Transition createSharedElementReturnTransition(NewsArticlePagerFragment fragment) {
      return sharedElementTransition(fragment, false);
    }

    private Transition sharedElementTransition(final NewsArticlePagerFragment fragment,
        boolean enter) {
      // The card padding is used as the expand's top inset and the card background as its colour;
      // enter selects the entering or returning direction.
      int expandTopInset = fragment.getResources().getDimensionPixelSize(
          R.dimen.intrinsic_card_padding);
      int cardBackground = fragment.getResources().getColor(R.color.card_background);
      return CrossFadeExpandoHelper.sharedElementEnterTransition(fragment.transitionPlaceholderView,
          expandTopInset, cardBackground, fragment.pager, enter);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected Transition createEnterTransition(NewsArticlePagerFragment fragment) {
      int end = fragment.getResources().getColor(R.color.home_background_dark);
      return new BackgroundFade(Color.TRANSPARENT, end)
          .addTarget(fragment.background);
    }

    @Override
    protected void handleEnterSetSharedElementStart(
        final NewsArticlePagerFragment fragment, List<String> sharedElementNames,
        List<View> sharedElements, List<View> sharedElementSnapshots) {
      // The first shared element is passed separately along with the full name, view and snapshot
      // lists.
      TransitionUtil.setupTransitionForSlowLoad(
          sharedElements.get(0), sharedElementNames, sharedElements, sharedElementSnapshots);
      onSharedElementStart(fragment);
    }

    private void onSharedElementStart(final NewsArticlePagerFragment fragment) {
      // Clearing the background here lets the enter fade start from transparent.
      fragment.background.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onSharedElementEnterTransitionEnd(final NewsArticlePagerFragment fragment,
        Transition enterTransition) {
      // The superclass runs first, then the background is set to the regular home colour.
      super.onSharedElementEnterTransitionEnd(fragment, enterTransition);
      // Once the enter transition has ended, set the background to the normal one.
      fragment.background.setBackgroundColor(
          fragment.getResources().getColor(R.color.home_background));
    }

    @Override
    protected Long getDecorFadeDurationMs() {
      // Window decor fades over 400 ms.
      return 400L;
    }

    @Override
    protected int getControllerType() {
      return 2;
    }

  }

}
