/*
 * Pages through images from the state's image source, with a caption overlay, a counter and
 * controls that can be faded. onViewCreated binds the views, wires the tap and page listeners, and
 * sets up the pager adapter and its observer. updateViews reacts separately to three parts of the
 * state: a new source swaps the data list, with a one-item placeholder until the first refresh; a
 * new current item scrolls and refreshes captions and counter; the expanded-info flag shows
 * controls and moves the captions. Animations run under the subscriptions scope, which
 * onDestroyView stops. ImagePagerActivity.toggleChrome calls back into animateVisibility,
 * animateCaptions and showControls.
 */
package com.google.apps.dots.android.newsstand.media;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.viewpager.widget.NSViewPager;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.media.imagesource.ImageItemsSource;
import com.google.apps.dots.android.modules.model.ImageItem;
import com.google.apps.dots.android.newsstand.R;

import java.util.Locale;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.PageIndicatorListener;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import unnamed.PagerAdapterMode;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import unnamed.DataPagerAdapter;
import com.google.apps.dots.android.modules.fragment.StatefulFragment;
import unnamed.PagerTapListener;
import unnamed.ImagePageChangeListener;
import unnamed.ImagePagerAdapter;
import unnamed.PagerDataObserver;
import unnamed.ImageListCallback;
import unnamed.PagerScrollRunnable;
import unnamed.CaptionAnimatorListener;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

/**
 * Fragment that displays images in a pager allowing the user to swipe between items.
 */
public class ImagePagerFragment extends Hilt_ImagePagerFragment<ImagePagerFragmentState> {

  private static final Logd LOG = Logd.get(ImagePagerFragment.class);

  /**
   * This scope supplies the tokens for every animation started here, and onDestroyView stops it.
   */
  private final AsyncScope subscriptions = NSAsyncScope.user();

  /**
   * Its dataList is what the counter, scrolling and getItemAt read.
   */
  public DataPagerAdapter pagerAdapter;
  public NSViewPager viewPager;
  private View pagerIndicator;
  private TextView counterTextView;
  public View controlsView;
  public TextView captionTextView;
  public TextView captionShadowView;
  public TextView titleTextView;
  public TextView subtitleTextView;
  public View overlayView;
  /**
   * Kept so onDestroyView can pass the same observer instance to pagerAdapter.h.
   */
  private DataSetObserver dataSetObserver;

  public ImagePagerFragment() {
    super(null, "ImagePagerFragment_state", R.layout.fragment_image_pager);
  }

  @Override
  protected boolean getHasOptionsMenu() {
    return false;
  }

  public ImageItem getCurrentItem() {
    // An item set in the state takes priority. Otherwise this is the list's first entry, which is
    // null while the adapter has no data list or entry 0 has no data.
    if (state().imageItem != null) {
      return state().imageItem;
    } else {
      // Fall back to the first item of the list.
      return getItemAt(0);
    }
  }

  @Override
  protected A2Context a2Context(A2Path path) {
    if (state() != null) {
      final A2Path itemPath = A2Elements.create(state().analyticsKey);
      return NSInject.get(A2ContextFactory.class).fromPath(itemPath);
    } else {
      return null;
    }
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // Only the first child that is an NSFragment and passes both isAdded() and getUserVisibleHint() is used. Its
    // bundle replaces this fragment's own bundle.
    NSFragment topmostDescendant = null;
    for (Fragment child : getChildFragmentManager().getFragments()) {
      if (child instanceof NSFragment && child.isAdded() && child.getUserVisibleHint()) {
        topmostDescendant = (NSFragment) child;
        break;
      }
    }
    // When no child qualifies, the superclass bundle is used.
    return topmostDescendant != null ? topmostDescendant.getHelpFeedbackInfo() : super.getHelpFeedbackInfo();
  }

  // Creating views.

  @Override
  public void onViewCreated(View view) {
    viewPager = (NSViewPager) view.findViewById(R.id.image_pager);
    controlsView = view.findViewById(R.id.image_pager_controls);
    captionTextView = (TextView) view.findViewById(R.id.image_pager_caption);
    captionShadowView = (TextView) view.findViewById(R.id.image_pager_caption_shadow);
    titleTextView = (TextView) view.findViewById(R.id.image_pager_title);
    subtitleTextView = (TextView) view.findViewById(R.id.image_pager_subtitle);
    overlayView = view.findViewById(R.id.image_pager_overlay);
    counterTextView = (TextView) view.findViewById(R.id.image_pager_counter);
    pagerIndicator = view.findViewById(R.id.image_pager_indicator);

    Toolbar actionBarToolbar = (Toolbar) view.findViewById(R.id.toolbar);
    AppCompatActivity activity = (AppCompatActivity) getActivity();
    activity.setSupportActionBar(actionBarToolbar);

    PagerTapListener listener = new PagerTapListener(this);
    // One wrapped listener is shared by all four text views, so a tap on any caption or title line
    // goes to the same PagerTapListener.
    DelegatingSafeOnClickListener threadSafePagerTapListener = new DelegatingSafeOnClickListener(listener);
    captionTextView.setOnClickListener(threadSafePagerTapListener);
    captionShadowView.setOnClickListener(threadSafePagerTapListener);
    titleTextView.setOnClickListener(threadSafePagerTapListener);
    subtitleTextView.setOnClickListener(threadSafePagerTapListener);

    viewPager.f(new ImagePageChangeListener(this, viewPager));
    if (!viewPager.y()) {
      viewPager.w(new PageIndicatorListener(viewPager, pagerIndicator));
    }
    pagerAdapter = new ImagePagerAdapter(this, getChildFragmentManager(), PagerAdapterMode.DEFAULT);
    // The observer is stored in the field as it is registered, so teardown can pass back the same
    // instance.
    pagerAdapter.E(dataSetObserver = new PagerDataObserver(this));
    viewPager.setAdapter(pagerAdapter);

    // The bar starts hidden here as well as in the activity, so chrome appears only after a
    // toggle.
    getSupportActionBar().hide();
  }

  @Override
  public void updateViews(ImagePagerFragmentState state, ImagePagerFragmentState oldState) {
    // A first update (oldState null) always loads a list; after that, a new list is loaded only
    // when the source's equals reports a difference.
    boolean imageItemsSourceChanged =
        (oldState == null || !oldState.imageItemsSource.equals(state.imageItemsSource));
    if (imageItemsSourceChanged) {
      DataList dataTransform =
          state().imageItemsSource.getImageList((NSActivity) getActivity(), lifetimeScope.account());
      // For a list that has never loaded, the pager first gets a one-entry list holding just the
      // state's imageItem, so that image can appear at once. The real list is refreshed, and
      // ImageListCallback receives it after its first refresh, tied to lifetimeScope.
      if (!dataTransform.hasRefreshedOnce()) {
        Data extraBag = new Data();
        extraBag.put(ImageItemsSource.IMAGE_ITEM_KEY, state().imageItem);
        pagerAdapter.setDataList(
            new DataList(ImageItemsSource.IMAGE_ITEM_KEY, ImmutableList.of(extraBag)));
        dataTransform.refresh();
        Futures.addCallback(
            DataListUtil.whenDataListFirstRefreshed(dataTransform),
            new ImageListCallback(this, dataTransform),
            lifetimeScope.token());
      } else {
        // An already loaded list is used directly, so the counter can be set now.
        pagerAdapter.setDataList(dataTransform);
        updateCounterVisibility();
      }
      // Any source change ends with a controls toggle, which does nothing while the action bar is
      // showing.
      toggleControls();
    }
    // Objects.equal treats two null items as equal, so a null item staying null is not a change.
    final boolean itemChanged = oldState == null || !Objects.equal(state.imageItem, oldState.imageItem);
    if (itemChanged) {
      LOG.debug("updateViews: itemChanged");
      scrollToCurrentItem();
      updateCaptions();
      updateCounterText();
    }
    // Turning the flag on shows the controls and moves the captions up. Turning it off only moves
    // the captions down and leaves the controls as they are.
    if (oldState == null || state.expandedInfoSectionVisible != oldState.expandedInfoSectionVisible) {
      if (state().expandedInfoSectionVisible) {
        showControls();
        animateCaptions(true);
      } else {
        animateCaptions(false);
      }
    }
  }

  /**
   * Fades in the controls view.
   */
  public void showControls() {
    animateVisibility(controlsView, true);
  }

  /**
   * Toggles the activity chrome and shows the controls while the action bar is hidden.
   */
  public void toggleControls() {
    // This does nothing when the action bar is showing.
    if (!getSupportActionBar().isShowing()) {
      ((ImagePagerActivity) getActivity()).toggleChrome();
      showControls();
    }
  }

  /**
   * Animates a visibility change.
   */
  public void animateVisibility(final View view, final boolean visible) {
    // Each early return skips a no-op request, so repeated showControls calls do not restart a
    // fade that is already running.
    if (view.getVisibility() == View.VISIBLE && visible) {
      return;
    }
    if (view.getVisibility() != View.VISIBLE && !visible) {
      return;
    }
    if (visible) {
      // Alpha is set to 0 before the view becomes visible, so the fade starts from transparent
      // instead of from a leftover alpha.
      view.setAlpha(0f);
      view.setVisibility(View.VISIBLE);
    }
    ViewPropertyAnimator animator = view.animate().setDuration(200)
        .alpha(visible ? 1f : 0f);
    AnimationUtil.startAnimation(subscriptions.token(), animator, new ImagePagerFragment$6(visible, view));
  }

  /**
   * Moves the caption overlay up or down when the caption and its shadow differ in line count.
   */
  public void animateCaptions(final boolean above) {
    // Nothing moves when the caption and its shadow have the same number of lines and the title
    // and subtitle also match.
    if (captionTextView.getLineCount() == captionShadowView.getLineCount()
        && titleTextView.getLineCount() == subtitleTextView.getLineCount()) {
      return;
    }
    // Example: shadow at y=500 and caption at y=440 give a delta of 60. above moves the overlay by
    // +60, and below by -60, over 400 ms.
    float delta = captionShadowView.getY() - captionTextView.getY();
    delta *= above ? 1 : -1;
    ViewPropertyAnimator animator = overlayView.animate().setDuration(400L)
        .translationYBy(delta);
    AnimationUtil.startAnimation(subscriptions.token(), animator, new CaptionAnimatorListener(this, above));
  }

  /**
   * Updates the caption and title views for the current item.
   */
  public void updateCaptions() {
    String newCaptionText = null;
    String newTitleText = null;
    if (getCurrentItem() != null) {
      DotsShared$Item$Value$Image details = getCurrentItem().image;
      newCaptionText = details.caption_;
      // The same HTML caption goes into both the caption and its shadow view.
      captionTextView.setText(Html.fromHtml(newCaptionText));
      captionShadowView.setText(Html.fromHtml(newCaptionText));
      setAccessibilityImportance(true, captionTextView, captionShadowView);

      // The title text comes from attribution_ and fills both the title and subtitle views.
      newTitleText = details.attribution_;
      titleTextView.setText(Html.fromHtml(newTitleText));
      subtitleTextView.setText(Html.fromHtml(newTitleText));
      setAccessibilityImportance(true, titleTextView, subtitleTextView);
    }
    // This runs after the item branch, so a null current item, or text that Strings.isNullOrEmpty accepts, leaves
    // both views empty and hidden from accessibility.
    if (Strings.isNullOrEmpty(newCaptionText)) {
      captionTextView.setText(null);
      captionShadowView.setText(null);
      setAccessibilityImportance(false, captionTextView, captionShadowView);
    }
    if (Strings.isNullOrEmpty(newTitleText)) {
      titleTextView.setText(null);
      subtitleTextView.setText(null);
      setAccessibilityImportance(false, titleTextView, subtitleTextView);
    }
  }

  private static void setAccessibilityImportance(boolean important, View primary, View shadow) {
    int importance =
        important ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO;
    primary.setImportantForAccessibility(importance);
    shadow.setImportantForAccessibility(importance);
  }

  /**
   * Updates the counter text with the current position and the total count.
   */
  public void updateCounterText() {
    // An item that cannot be found (-1) counts as position 0. Example: index 2 of 5 fills
    // image_counter_text with "3" and "5", formatted for the default locale.
    int currentItemPosition = pagerAdapter.dataList.findPositionForId(getCurrentItem());
    if (currentItemPosition == -1) {
      currentItemPosition = 0;
    }
    counterTextView.setText(counterTextView.getContext().getResources().getString(
        R.string.image_counter_text,
        String.format(Locale.getDefault(), "%d", currentItemPosition + 1),
        String.format(Locale.getDefault(), "%d", pagerAdapter.dataList.getCount())));
  }

  public final void scrollToCurrentItem() {
    // Nothing happens before the list's first refresh, because positions in a placeholder list
    // would be meaningless.
    if (!pagerAdapter.dataList.hasRefreshedOnce()) {
      return;
    }

    int position = pagerAdapter.dataList.findPositionForId(getCurrentItem());
    // A missing item is only logged, and the pager stays where it is.
    if (position == -1) {
      LOG.warn(null, "Unable to find image item");
    } else if (position != viewPager.getCurrentItem()) {
      // The adapter position is mapped to a visual pager position by BidiPagingHelper. The scroll
      // is posted, so it runs on a later pass of the view's message queue.
      final int pagerPosition = BidiPagingHelper.getVisualPosition(pagerAdapter, position);
      viewPager.post(new PagerScrollRunnable(this, pagerPosition));
    }
  }

  /**
   * Shows the counter only when there is more than one image, then updates its text.
   */
  public void updateCounterVisibility() {
    int numItems = pagerAdapter.dataList.getCount();
    // With 0 or 1 images the counter is GONE, but its text is still updated.
    counterTextView.setVisibility(numItems > 1 ? View.VISIBLE : View.GONE);
    updateCounterText();
  }

  @Override
  protected Logd logd() {
    return LOG;
  }

  @Override
  public void onDestroyView() {
    // Stopping the scope first ties off any running animations before the adapter is detached and
    // torn down.
    subscriptions.stop$ar$ds();
    pagerAdapter.h(dataSetObserver);
    pagerAdapter.t();
    super.onDestroyView();
  }

  @Override
  public void onStateChanged(Object state, Object oldState) {
    updateViews((ImagePagerFragmentState) state, (ImagePagerFragmentState) oldState);
  }

  public final ImageItem getItemAt(int position) {
    DataList dataTransform = pagerAdapter.dataList;
    // This is null before the first setDataList call in updateViews.
    if (dataTransform == null) {
      return null;
    }
    Data dot = dataTransform.getData(position);
    // When the position has no data, this returns null instead of throwing.
    if (dot != null) {
      return dot.get(ImageItemsSource.IMAGE_ITEM_KEY);
    } else {
      return null;
    }
  }
}
