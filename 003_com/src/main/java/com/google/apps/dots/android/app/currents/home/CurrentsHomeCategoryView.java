/*
 * Shows one category page of the home pager: the category title, a featured post image that
 * cross-fades between two stacked page slots, the post's source name, and how long ago the page's
 * editions last synced. A CategoryFeaturedPostAdapter supplies the post: a delayed runnable
 * re-queries it and reschedules itself, and the adapter's data-set observer calls swapImage to
 * flip between the slots. setPage swaps the adapter's category and the set of app ids whose sync
 * updates are followed. Attaching to a window registers the observer and listener and starts the
 * refresh loop, and detaching undoes each of these.
 */
package com.google.apps.dots.android.app.currents.home;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.currents.R;
import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.activity.DotsActivity;
import com.google.apps.dots.android.dotslib.async.AsyncHelper;
import com.google.apps.dots.android.app.constants.DotsCategory;
import com.google.apps.dots.android.dotslib.util.AnimationUtil;
import com.google.apps.dots.android.dotslib.util.ColorHelper;
import com.google.apps.dots.android.dotslib.util.DelayedRunnable;
import com.google.apps.dots.android.dotslib.util.Navigator;
import com.google.apps.dots.android.dotslib.util.ObjectId;
import com.google.apps.dots.android.dotslib.util.RelDate;
import com.google.apps.dots.android.dotslib.util.SyncManager;
import com.google.apps.dots.android.app.widget.DotsTextView;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.protos.dots.DotsShared;

import java.util.Collection;

/**
 * {@link CurrentsHomePageViewBase} implementation for category pages.
 */
public class CurrentsHomeCategoryView extends CurrentsHomePageViewBase implements SyncManager.ApplicationUpdateListener {
  /**
   * Delay before each featured-post requery; the refresh runnable reschedules itself after each
   * run, so the requery repeats while the view is attached.
   */
  private static final int REFRESH_INTERVAL_MS = 5000;
  private static final int FADE_INTERVAL_MS = 400;

  private final AsyncHelper asyncHelper = new AsyncHelper();
  private final DotsTextView categoryView;
  private final DotsTextView syncStatusView;
  private final DotsTextView sourceView;
  /**
   * Two stacked slots: the one at activeIndex is shown, and the one at inactiveIndex is hidden
   * once the fade-in ends.
   */
  private final View[] pageViews = new View[2];
  private final ImageView[] imageViews = new ImageView[2];
  private final CategoryFeaturedPostAdapter postAdapter;
  private final DelayedRunnable refreshRunnable;
  private CurrentsHomeStoryPagerAdapter.CategoryPage page;
  /**
   * Both change and invalidation lead to a swap; it is registered only between onAttachedToWindow
   * and onDetachedFromWindow.
   */
  private final DataSetObserver postObserver = new DataSetObserver() {
    @Override
    public void onChanged() {
      swapImage();
    }

    @Override
    public void onInvalidated() {
      swapImage();
    }
  };
  private final Runnable hideInactivePageRunnable;
  /**
   * Starts at 1 so the first swap moves to slot 0: inactiveIndex becomes 1 and activeIndex becomes
   * (1 + 1) % 2 = 0.
   */
  private int activeIndex = 1;
  private int inactiveIndex = 0;
  /**
   * Starts as an empty list, not null, so the first unregister call and the attach-time
   * registration always get a collection.
   */
  private Collection<String> syncAppIds = ImmutableList.of();
  private long lastEditionSyncTime;
  private final SyncManager syncManager = DotsDepend.getInstance(SyncManager.class);
  private final RelDate relDate = DotsDepend.getInstance(RelDate.class);
  private final Navigator navigator = DotsDepend.getInstance(Navigator.class);
  /**
   * True only while setPage hands the adapter a new category, so any notification during that call
   * skips the image flip but still updates the source.
   */
  private boolean disableImageSwap;
  private String oldSource;
  private DotsShared.PostSummary currentPostSummary;

  public CurrentsHomeCategoryView(final Context context) {
    super(context);
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.currents_home_category_view, this, true);
    categoryView = (DotsTextView) findViewById(R.id.category);
    syncStatusView = (DotsTextView) findViewById(R.id.sync_status);
    sourceView = (DotsTextView) findViewById(R.id.source);
    pageViews[0] = findViewById(R.id.page0);
    pageViews[1] = findViewById(R.id.page1);
    imageViews[0] = (ImageView) findViewById(R.id.image0);
    imageViews[1] = (ImageView) findViewById(R.id.image1);

    postAdapter = new CategoryFeaturedPostAdapter(context);

    // Initial settings for refresh runnable.
    refreshRunnable = new DelayedRunnable(asyncHelper.handler, new Runnable() {
      @Override
      public void run() {
        // Grab a new category post on this interval.
        postAdapter.queryOnce();
        // Rescheduling here keeps the requery periodic until refreshRunnable.cancel() runs on
        // detach.
        scheduleImageRefresh();
      }
    });
    hideInactivePageRunnable = new Runnable() {
      @Override
      public void run() {
        // Reads inactiveIndex when the fade ends, so it hides whichever slot the latest swap left
        // behind.
        pageViews[inactiveIndex].setVisibility(View.INVISIBLE);
      }
    };
    sourceView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (currentPostSummary != null) {
          // The view must be built with a DotsActivity context for this cast to succeed.
          navigator.showPost((DotsActivity) context, currentPostSummary);
        }
      }
    });
    setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CurrentsHomeActivity.bouncePager(getContext());
      }
    });
  }

  public void setPage(CurrentsHomeStoryPagerAdapter.CategoryPage page) {
    // Setting an equal page does nothing, which avoids a requery and re-registering the sync
    // listener.
    if (!Objects.equal(page, this.page)) {
      this.page = page;
      DotsCategory category = page.category;
      // A null category or a title resource of 0 both clear the title.
      int resource = category == null ? 0 : category.titleResource;
      if (resource == 0) {
        categoryView.setText(null);
      } else {
        categoryView.setText(resource);
      }
      disableImageSwap = true;
      postAdapter.setCategoryAndAppIds(category, page.appIds);
      disableImageSwap = false;
      grabNewPost();
      updateSyncAppIds(page.appIds);
    }
  }

  private void updateSyncAppIds(Collection<String> newAppIds) {
    // Keeps the newest client update time over all real app ids, and 0 if there are none; for
    // example, times 100 and 250 give 250.
    lastEditionSyncTime = 0;
    if (newAppIds != null) {
      for (String appId : newAppIds) {
        if (!ObjectId.isNullOrFakeAppId(appId)) {
          SyncManager.AppSyncState state = syncManager.getAppSyncState(appId);
          lastEditionSyncTime = Math.max(lastEditionSyncTime, state.lastClientUpdateTime);
        }
      }
    }
    updateSyncStatusView();
    // The old ids are unregistered before syncAppIds is replaced, so the listener does not keep
    // following the previous page's editions.
    syncManager.unregisterApplicationUpdateListener(syncAppIds, this);
    syncAppIds = newAppIds;
    syncManager.registerApplicationUpdateListener(syncAppIds, this);
  }

  @Override
  public CurrentsHomeStoryPagerAdapter.Page getPage() {
    return page;
  }

  private void grabNewPost() {
    postAdapter.queryOnce();
  }

  private ColorFilter getColorFilter() {
    // page and page.category must be non-null here; this is reached from getNoiseDrawable both on
    // attach and during swaps.
    int colorResId = ColorHelper.getBackgroundColorResId(page.category.titleResource);
    int color = getResources().getColor(colorResId);
    return ColorHelper.getColorFilter(color);
  }

  private Drawable getNoiseDrawable() {
    // Decodes the noise bitmap on every call, tiles it in both directions and tints it with the
    // category's background color.
    Bitmap resource = BitmapFactory.decodeResource(getResources(), R.drawable.noise);
    BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
    drawable.setColorFilter(getColorFilter());
    return drawable;
  }

  /** Swap the current drawable with the drawable in the post adapter. */
  private void swapImage() {
    // An empty adapter leaves the image, source and currentPostSummary unchanged.
    if (postAdapter.getCount() == 0) {
      return; // Not yet loaded.
    }
    if (!disableImageSwap) {
      // The previous active slot becomes the one to hide; for example, active 0 gives inactive 0
      // and active 1.
      inactiveIndex = activeIndex;
      // Alternate between the two image views for fading effect.
      activeIndex = (activeIndex + 1) % 2;
      ImageView activeImage = imageViews[activeIndex];
      Bitmap bitmap = postAdapter.getBitmap(0);
      if (bitmap == null) {
        // Display noise drawable while we are loading the image.
        activeImage.setImageDrawable(null);
        activeImage.setBackgroundDrawable(getNoiseDrawable());
      } else {
        activeImage.setBackgroundResource(0);
        activeImage.setImageBitmap(bitmap);
      }
      View activePage = pageViews[activeIndex];
      View inactivePage = pageViews[inactiveIndex];
      // Stops any fade still running on either slot; bringToFront puts the new slot above the old
      // one, so the fade-in covers it.
      activePage.clearAnimation();
      inactivePage.clearAnimation();
      activePage.bringToFront();
      AnimationUtil.fadeIn(activePage, FADE_INTERVAL_MS, hideInactivePageRunnable);
    }
    // Update the source view.
    String source = postAdapter.getAppDesign(0).getApplication().getName();
    // The source text fades only when the name differs from the last one shown.
    boolean fade = !Objects.equal(oldSource, source);
    sourceView.setText(source);
    oldSource = source;
    if (fade) {
      AnimationUtil.fade(sourceView, FADE_INTERVAL_MS, source != null ? 0 : 1, null);
    }
    currentPostSummary = postAdapter.getPostSummary(0);
  }

  private void scheduleImageRefresh() {
    // Posted through asyncHelper's handler.
    refreshRunnable.postDelayed(REFRESH_INTERVAL_MS, 1);
  }

  @Override
  public void applicationUpdated(final SyncManager.AppSyncState appSyncState,
      SyncManager.GlobalSyncState globalSyncState) {
    // Updates that are not newer than the time already shown are ignored.
    if (appSyncState.lastClientUpdateTime <= lastEditionSyncTime) {
      return;
    }
    // The time is copied into a final local because the posted runnable applies it later, from the
    // asyncHelper handler.
    final long newClientUpdateTime = appSyncState.lastClientUpdateTime;
    asyncHelper.post(new Runnable() {
      @Override
      public void run() {
        lastEditionSyncTime = newClientUpdateTime;
        updateSyncStatusView();
      }
    });
  }

  private void updateSyncStatusView() {
    // 0 means there is no known sync, so the status line is blank.
    if (lastEditionSyncTime == 0) {
      syncStatusView.setText(null);
    } else {
      // Show when the last time an edition was last synced for display under the category.
      String time = relDate.relativePastTimeString(lastEditionSyncTime);
      syncStatusView.setText(time);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Undoes each registration made in onAttachedToWindow and stops the refresh loop and pending
    // posts, so no callback reaches a detached view.
    postAdapter.unregisterDataSetObserver(postObserver);
    syncManager.unregisterApplicationUpdateListener(syncAppIds, this);
    refreshRunnable.cancel();
    asyncHelper.cancelAll();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Display the noise drawable temporarily.
    imageViews[activeIndex].setImageResource(0);
    imageViews[activeIndex].setBackgroundDrawable(getNoiseDrawable());
    syncManager.registerApplicationUpdateListener(syncAppIds, this);
    postAdapter.registerDataSetObserver(postObserver);
    scheduleImageRefresh();
  }
}
