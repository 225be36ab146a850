/*
 * Shows one post's native body as a view hierarchy that is built only after three things have
 * happened, in any order: the post content has loaded, layout has run, and delayed loading has
 * started. loadDelayedContents moves the state to LOADING and fetches the post result from a
 * cache, indexes it on a CPU queue, and hands it to onArticleAvailable. onArticleAvailable and
 * onLayout both ask requestBuildViewHierarchyIfReady to post buildViewHierarchy, which ends by
 * checking whether children are loaded and then posting notifyFinishLoading. Scroll requests made
 * before LOADED are stored and replayed then, and a saved page fraction is read from the database
 * afterwards.
 */
package com.google.apps.dots.android.dotslib.widget.magazines;

import android.os.Handler;
import android.view.MotionEvent;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.activity.EditionActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.dotslib.async.AsyncHelperCallback;
import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;
import com.google.apps.dots.android.dotslib.async.QueueTask;
import com.google.apps.dots.android.dotslib.util.ApplicationDesignUtil;
import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.ItemUtil;
import com.google.apps.dots.android.dotslib.util.MotionHelper;
import com.google.apps.dots.android.dotslib.util.PageLocation;
import com.google.apps.dots.android.dotslib.util.PostUtil;
import com.google.apps.dots.android.dotslib.widget.BackgroundColorSupport;
import com.google.apps.dots.android.dotslib.widget.DelayedContentWidget;
import com.google.apps.dots.android.dotslib.widget.DotsWidget;
import com.google.apps.dots.android.dotslib.widget.DotsWidgetStatusListener;
import com.google.common.base.Preconditions;
import com.google.protos.dots.DotsShared;

import java.util.Map;

/**
 * Main widget to display a {@link DotsShared.PostSummary} that corresponds to an article with a
 * native body.
 */
public class NativeBodyDotsWidget extends RootPartView implements
    BackgroundColorSupport, DelayedContentWidget, DotsWidget {

  private final DotsActivity activity;
  private final DotsShared.Section section;
  private final DotsShared.ApplicationDesign appDesign;
  private final DotsShared.PostSummary postSummary;

  /**
   * Section background color, or opaque black when the section supplies none; applied once in the
   * constructor.
   */
  private Integer backgroundColor;
  /**
   * Time after a gesture's ACTION_UP or ACTION_CANCEL before the hidden-chrome flag is cleared.
   */
  private final static int HIDE_CHROME_BAR_GESTURE_EXPIRATION_TIMEOUT_MS = 500;
  private final Handler handler = new Handler();
  private boolean didHideChromeBarInGesture = false; // true iff we hid the bar in response to some event in this gesture.
  /**
   * Clears didHideChromeBarInGesture once the timeout expires after a gesture ends; a new
   * ACTION_DOWN cancels it first.
   */
  private final DelayedRunnable resetHideChromeBarGestureStateRunnable =
    new DelayedRunnable(handler, new Runnable() {
    @Override
    public void run() {
      resetHideChromeBarGestureState();
    }
  });


  /**
   * Supplied by loadDelayedContents and run once, inside notifyFinishLoading.
   */
  private Runnable loadedAction;

  // built in buildViewHierarchy
  private EventDispatcher eventDispatcher;

  // reference to the scroller
  private ScrollPartView pagingScroller;
  /**
   * Boxed so that null means no edge scroll is waiting; otherwise true means the right edge.
   */
  private Boolean pendingEdge;
  private PageLocation pendingPageLocation;
  private boolean pendingPageLocationFromSavedPageLocation;

  /**
   * Owns the asynchronous work started here; cancelAll is called when the view is detached.
   */
  private final AsyncHelper asyncHelper = new AsyncHelper();
  private DotsWidgetStatusListener statusListener;
  /**
   * Moves NOT_LOADED to LOADING in loadDelayedContents, then to LOADED in notifyFinishLoading, and
   * never goes back.
   */
  private DelayedLoadState delayedLoadState = DelayedLoadState.NOT_LOADED;
  /**
   * Set by non-saved page-location scrolls and by edge scrolls; both decide whether a later saved
   * location may still be applied.
   */
  private boolean scrolledToPageLocation = false;
  private boolean scrolledToEdge = false;
  private Map<String, DotsShared.Item> postIndex;
  private DotsShared.Post post;

  private DotsShared.DisplayTemplate.Template template;
  private DotsShared.Item.Value.NativeBodies nativeBodies;

  // used to delay building the view hierarchy until both isLaidOut becomes true and
  // delayed loading has started (in any order)
  private boolean isLaidOut;
  /**
   * Keeps the hierarchy from being built twice when several build requests were posted.
   */
  private boolean builtViewHierarchy;

  public NativeBodyDotsWidget(final DotsActivity activity, final DotsShared.Section section,
      final DotsShared.ApplicationDesign appDesign, final DotsShared.PostSummary postSummary) {
    super(activity);
    this.activity = activity;
    this.appDesign = appDesign;
    this.section = section;
    this.postSummary = postSummary;

    backgroundColor = DotsDepend.colorHelper().getSectionBackgroundColor(section);
    if (backgroundColor == null) {
      backgroundColor = 0xFF000000; // Black
    }
    setBackgroundColor(backgroundColor);
  }

  @Override
  public Integer getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Retrieves the post content for the given summary. Please note that this will not set up the
   * actual view hierarchy. That comes later, in requestBuildViewHierarchyIfReady.
   */
  public void asyncLoadContent() {
    String postId = postSummary.getPostId();
    // A null result does nothing, so the widget stays in LOADING.
    DotsDepend.postResultCache().get(postId, postSummary.getAppId(), asyncHelper,
        new AsyncHelperCallback<DotsShared.PostResult>(asyncHelper) {
          @Override
          public void onResultPosted(final DotsShared.PostResult postResult) {
            if (postResult != null) {
              // indexing may take a little work, buffer
              new QueueTask(DotsAsyncTask.Queue.CPU) {
                @Override
                protected void doInBackground() {
                  DotsShared.Post post = postResult.getPost();
                  // Indexing runs on the CPU queue rather than in the callback; the index is keyed
                  // by field name, as the "nativeBody" and "altFormat" lookups show.
                  final Map<String, DotsShared.Item> postIndex = ItemUtil.indexPostByField(post);
                  DotsShared.Form form =
                      ApplicationDesignUtil.getFormForPostResult(appDesign, postResult);

                  // Returns the finished results through asyncHelper, so onArticleAvailable
                  // receives the post, index and form together.
                  asyncHelper.post(new Runnable() {
                    @Override
                    public void run() {
                      onArticleAvailable(post, postIndex, form);
                    }
                  });
                }
              }.execute(asyncHelper);
            }
          }
        });
  }

  /**
   * Consumes the result of the asyncLoadContent, parsing the raw data for the view hierarchy, then
   * calling requestBuildViewHierarchyIfReady.
   */
  public void onArticleAvailable(DotsShared.Post post, Map<String, DotsShared.Item> postIndex,
      DotsShared.Form form) {
    // Only the first non-null post is kept; a call with a null post leaves this.post null, so a
    // later call can still set it.
    if (this.post == null) {
      this.post = post;
      this.postIndex = postIndex;
      // Without a post and a form, template and nativeBodies stay null, readyToBuildViewHierarchy
      // stays false and no hierarchy is built.
      if (post != null && form != null) {
        this.template = DotsDepend.util().getCorrectTemplate(form, post);
        this.nativeBodies = ItemUtil.getNativeBodies(postIndex.get("nativeBody"));
      }
      // Runs before the build so the display options see the template and native bodies that were
      // just set.
      updateEditionActivity();
      requestBuildViewHierarchyIfReady();
    }
  }

  /** Actually sets up the view hierarchy. */
  private void buildViewHierarchy(DotsShared.Item.Value.NativeBodies nativeBodies) {
    // Checked again because more than one posted request may reach here; after the first build,
    // builtViewHierarchy makes later calls do nothing.
    if (readyToBuildViewHierarchy()) {
      NativeBodyBuilder builder = new NativeBodyBuilder(nativeBodies, post, postIndex, this,
          asyncHelper);
      builder.buildHierarchy();
      eventDispatcher = builder.getEventDispatcher();
      pagingScroller = builder.getPagingScroller();
      if (pagingScroller != null) {
        // The listener is read only here, so a listener set after the build never reaches the
        // scroller.
        pagingScroller.setPagingListener(statusListener);
        pagingScroller.setPageFractionPostId(postSummary.getPostId());

        // Enable gutter taps if this section is not interactive.
        if (!section.getFeaturesList().contains(DotsShared.FeatureFlag.INTERACTIVE)) {
          pagingScroller.setEnableGutterTap(true);
        }
      }
      builtViewHierarchy = true;
      // Posts notifyFinishLoading only if every child widget already reports its load as complete;
      // otherwise nothing happens here.
      onLoadComplete();
    }
  }

  private boolean readyToBuildViewHierarchy() {
    // Wait for the native bodies, for layout to be complete and for delayed loading to start.
    return !builtViewHierarchy && nativeBodies != null && isLaidOut &&
        delayedLoadState != DelayedLoadState.NOT_LOADED;
  }

  private void requestBuildViewHierarchyIfReady() {
    if (readyToBuildViewHierarchy()) {
      // Posted rather than built inline, so the build happens outside the onLayout or callback
      // that asked for it.
      handler.post(new Runnable() {
        @Override
        public void run() {
          buildViewHierarchy(nativeBodies);
        }
      });
    }
  }

  @Override
  public void loadDelayedContents(Runnable runnable) {
    // A second call throws IllegalStateException, because the state has already left NOT_LOADED.
    Preconditions.checkState(delayedLoadState == DelayedLoadState.NOT_LOADED);
    loadedAction = runnable;
    delayedLoadState = DelayedLoadState.LOADING;

    if (statusListener != null) {
      statusListener.onLoadStart(null);
    }

    asyncLoadContent();
  }

  void notifyFinishLoading() {
    // Guarded because onLoadComplete can post this runnable more than once before the first run
    // changes the state.
    if (delayedLoadState != DelayedLoadState.LOADED) {
      delayedLoadState = DelayedLoadState.LOADED;
      // Pending values are not cleared, but the LOADED guard stops them from being replayed.
      if (pendingEdge != null) {
        scrollToEdge(pendingEdge);
      }
      if (pendingPageLocation != null) {
        scrollToPageLocation(pendingPageLocation, pendingPageLocationFromSavedPageLocation);
      }
      if (statusListener != null) {
        statusListener.onLoadComplete();
      }
      if (loadedAction != null) {
        loadedAction.run();
      }
      // Runs after the pending scrolls so their flags are already set when the saved fraction
      // arrives.
      loadSavedPageLocation();
    }
  }

  private void loadSavedPageLocation() {
    new QueueTask(DotsAsyncTask.Queue.DATABASE_READ) {
      private float pageFraction;

      @Override
      protected void doInBackground() {
        pageFraction = PostUtil.getPageFractionForPost(getContext(), postSummary.getPostId());
      }

      @Override
      protected void onPostExecute() {
        // A negative fraction is treated as no saved location.
        if (pageFraction >= 0) {
          scrollToPageLocation(PageLocation.fromFraction(pageFraction), true);
        }
      }
    }.execute(asyncHelper, handler);
  }

  @Override
  public DelayedLoadState getDelayedLoadingState() {
    return delayedLoadState;
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (eventDispatcher != null) {
      eventDispatcher.stop();
      eventDispatcher = null;
    }
    asyncHelper.cancelAll();
  }

  @Override
  public void setStatusListener(DotsWidgetStatusListener statusListener) {
    this.statusListener = statusListener;
  }

  @Override
  public void scrollToPageLocation(PageLocation pageLocation) {
    scrollToPageLocation(pageLocation, false);
  }

  /**
   * Scrolls to a page location.
   *
   * @param fromSavedPageLocation true if it is this from a previously saved page location,
   *     false otherwise
   */
  private void scrollToPageLocation(final PageLocation pageLocation, boolean fromSavedPageLocation) {
    // A saved location must not count as a user scroll, or it would suppress itself.
    if (!fromSavedPageLocation) {
      // The flag is set even when the location turns out empty or is only stored as pending.
      scrolledToPageLocation = true;
    }
    if (pageLocation.isEmpty()) {
      return;
    }
    if (delayedLoadState != DelayedLoadState.LOADED) {
      pendingPageLocation = pageLocation;
      pendingPageLocationFromSavedPageLocation = fromSavedPageLocation;
    } else if (pagingScroller != null) {
      // A saved location only applies if no other scroll has already positioned the view.
      if (!fromSavedPageLocation
          || (!scrolledToPageLocation
              && !(scrolledToEdge && pagingScroller.isHorizontallyScrollable()))) {
        pagingScroller.scrollToPageLocation(pageLocation);
      }
    }
  }

  @Override
  public void scrollToEdge(boolean right) {
    // Recorded before the load check so an edge request made while loading still blocks a saved
    // location later.
    scrolledToEdge = true;
    if (delayedLoadState != DelayedLoadState.LOADED) {
      pendingEdge = right;
    } else if (pagingScroller != null) {
      pagingScroller.scrollToEdge(right);
    }
  }

  /**
   * Updates the EditionActivity with the correct post display options applicable for the post.
   */
  private void updateEditionActivity() {
    if (activity instanceof EditionActivity && post != null && section != null) {
      EditionActivity editionActivity = (EditionActivity) activity;
      EditionActivity.PostDisplayOptions options =
          new EditionActivity.PostDisplayOptions(activity);
      // False whenever the template is null; otherwise true if the template suppresses the
      // controls or the section has a corresponding text section.
      options.suppressTextSizeControls =
          template != null && (template.getSuppressTextSizeControls() ||
          (section != null && section.hasCorrespondingTextSectionId()));
      options.altFormats = ItemUtil.getAltFormats(postIndex.get("altFormat"));

      // With no native bodies both orientations are reported as available.
      options.hasPortrait = nativeBodies == null || nativeBodies.hasPortraitNativeBody();
      options.hasLandscape = nativeBodies == null || nativeBodies.hasLandscapeNativeBody();

      editionActivity.setPostDisplayOptions(post.getPostId(), options);
    }
  }

  /**
   * Now that the layout step is complete, calls {@link #requestBuildViewHierarchyIfReady} to
   * create the underlying structure.
   */
  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    isLaidOut = true;
    requestBuildViewHierarchyIfReady();
  }

  /**
   * Forgets whether the chrome bar was hidden during the current gesture.
   */
  private void resetHideChromeBarGestureState() {
    didHideChromeBarInGesture = false;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Cancelling here keeps the flag from an earlier gesture alive if a new touch starts within
    // the timeout.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      resetHideChromeBarGestureStateRunnable.cancel();
    }
    // Any touch event while the chrome is visible hides it and marks this gesture as the one that
    // hid it.
    if (activity.getChromeVisibility()) {
      didHideChromeBarInGesture = true;
      activity.hideChromeBar();
    }
    if ((event.getAction() == MotionEvent.ACTION_UP) ||
        (event.getAction() == MotionEvent.ACTION_CANCEL)) {
      resetHideChromeBarGestureStateRunnable.postDelayed(HIDE_CHROME_BAR_GESTURE_EXPIRATION_TIMEOUT_MS, 1);
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onUnhandledClick() {
    // Example: the chrome is visible at ACTION_DOWN, so dispatchTouchEvent hides it and sets the
    // flag; the click then finds it hidden with the flag set and does not show it again.
    if (activity.getChromeVisibility()) {
      activity.hideChromeBar();
    } else if (!didHideChromeBarInGesture) {
      activity.showChromeBar();
    }
    resetHideChromeBarGestureState();
    // The flag has just been cleared, so the delayed reset is no longer needed.
    resetHideChromeBarGestureStateRunnable.cancel();
  }

  @Override
  public void onUnhandledFling(MotionHelper.FlingDirection flingDirection) {
    if (statusListener != null) {
      // A left fling moves forward and a right fling moves backward; other directions and a null
      // listener are ignored.
      if (flingDirection == MotionHelper.FlingDirection.LEFT) {
        statusListener.navigateForward();
      } else if (flingDirection == MotionHelper.FlingDirection.RIGHT) {
        statusListener.navigateBackward();
      }
    }
  }

  @Override
  public void onZoomAttempt() {
    if (activity instanceof EditionActivity) {
      ((EditionActivity) activity).maybeShowAltFormatButton();
    }
  }

  @Override
  public void onLoadComplete() {
    // The LOADED check and isLoadComplete filter the calls; the work is posted, and
    // notifyFinishLoading guards itself again.
    if (delayedLoadState != DelayedLoadState.LOADED && isLoadComplete()) {
      handler.post(new Runnable() {
        @Override
        public void run() {
          notifyFinishLoading();
        }
      });
    }
  }
}
