/*
 * Base screen that shows subclass-supplied content cards in a bottom sheet over a scrim. onCreate
 * reads the article text or a realtime boost event id from the intent and finishes at once if both
 * are missing. Otherwise it binds the header views, raises the sheet's peek height with an
 * animation, and feeds the DataList from createDataList through a FlowDataAdapter into the
 * recycler view. Scrolling swaps the header between the product lockup and the trigger text.
 * Tapping the scrim, hiding the sheet or long-pressing the lockup all close the screen through the
 * overridden finish.
 */
package com.google.apps.dots.android.modules.experimental.contexteverywhere;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.util.Predicate;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.android.modules.activity.impl.NSActivityImpl;
import com.google.apps.dots.android.modules.animation.AnimationUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.style.NSFont;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.card.CardBackgroundItemDecorator;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSDefaultItemAnimator;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.molecule.internal.markup.FontSpan;
import com.google.apps.dots.android.molecule.internal.widget.LoadingViewProvider;

import android.support.v7.app.AlertDialog$Builder;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.widgets.card.CardBackgroundItemDecorator$Builder;
public abstract class BaseContextEverywhereActivity extends NSActivityImpl {

  /**
   * Starts true because the list opens scrolled to the top. onScrolled flips it only when the
   * first visible position crosses to or from 0, so each header crossfade runs once per crossing
   * rather than on every scroll event.
   */
  public boolean productViewShownInHeader = true;
  private static final SafeOnClickListener NOT_IMPLEMENTED_CLICK_LISTENER = new SafeOnClickListener() {
    @Override
    public final void onClickSafely(View v, final Activity activity) {
      Toast.makeText(activity, "Not implemented yet", Toast.LENGTH_SHORT).show();
    }
  };
  /**
   * Read from the bottom sheet container's layout params in onCreate; its callback finishes the
   * activity when the sheet is hidden, and the peek-height animator drives it.
   */
  public BottomSheetBehavior bottomSheetBehavior;
  public ViewGroup bottomSheetContainer;
  private FlowDataAdapter adapter;
  public View collapsedHeaderShadowView;
  private DataList datalist;
  private ProductLockupView productLockupView;
  public View productView;
  public NSRecyclerView recyclerView;
  private View scrim;
  public View shareButton;
  public View triggerTextFrame;
  public ViewGroup cardView;
  public View revealView;

  @Override
  public final Bundle getHelpFeedbackInfo() {
    return null;
  }

  /**
   * Every exit path goes through here, including the missing-input check, scrim tap, hidden sheet,
   * long press and the delayed edition launch, so each one gets the fade transition.
   */
  @Override
  public final void finish() {
    super.finish();

    // Fade the activity out.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * Returns EXTRA_SUBJECT, or null when there is no intent or no such extra; the result is shown
   * in the header, passed to the privacy dialog and given to createDataList.
   */
  private String getTriggerTextFromIntent() {
    Intent intent = getIntent();
    if (intent != null) {
      return intent.getStringExtra(Intent.EXTRA_SUBJECT);
    }
    return null;
  }

  /**
   * Static, so the listener captures only the text; SafeOnClickListener supplies the activity, and
   * a new dialog is inflated on every click.
   */
  static View.OnClickListener getTriggerViewClickListener(final String triggerText) {
    return new SafeOnClickListener() {
      @Override
      public final void onClickSafely(View v, final Activity activity) {
        View dialogBody = activity.getLayoutInflater()
            .inflate(R.layout.context_everywhere__privacy_dialog, null);
        ((TextView) dialogBody.findViewById(R.id.context_everywhere_trigger_text)).setText(triggerText);
        TextView privacyMessage =
            (TextView) dialogBody.findViewById(R.id.context_everywhere_privacy_message);

        String message = "Full Coverage connects you with info relevant to your conversation.\n\n"
            + "See the Google Privacy Policy for more information about what data we collect, why we collect it, "
            + "and what we do with it.";
        Spannable spannable = new SpannableString(message);

        String googlePolicy = "Google Privacy Policy";
        // The span range comes from the message itself, so it covers exactly the 21-character
        // phrase; if the phrase were absent, start would be -1 and setSpan would throw.
        int start = message.indexOf(googlePolicy);
        int end = start + googlePolicy.length();
        spannable.setSpan(new BaseContextEverywhereActivity$URLSpanNoUnderline("https://policies.google.com/"),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        // Same range as the link span, so the linked phrase is also drawn in the medium sans
        // typeface.
        spannable.setSpan(new FontSpan(NSFont.MEDIUM_SANS.getTypeface()),
            start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        privacyMessage.setText(spannable);

        AlertDialog$Builder builder = new AlertDialog$Builder(activity);
        builder.setView(dialogBody);
        builder.setCancelable(true);
        // A null listener means the button only dismisses the dialog.
        builder.setNegativeButton("Dismiss", null);

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();
      }
    };
  }

  @Override
  protected final int getActionBarDisplayOptions() {
    return 0;
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Preconditions.checkArgument(false);

    setContentView(R.layout.context_everywhere_activity);

    // Either value is enough to build the screen; both, one possibly null, go on to the server URI
    // in the long-press handler and to createDataList.
    String text = getIntent() != null ? getIntent().getStringExtra(Intent.EXTRA_TEXT) : null;
    String realtimeBoostEventId = getIntent() != null ?
        getIntent().getStringExtra("InContextActivity_realtimeBoostEventId") : null;
    // Returns before any view is looked up or any listener is set, so nothing later runs without
    // input.
    if (text == null && realtimeBoostEventId == null) {
      finish();
      return;
    }

    cardView = (ViewGroup) findViewById(R.id.card);
    scrim = findViewById(R.id.scrim);
    revealView = findViewById(R.id.reveal_view);

    productLockupView = (ProductLockupView) findViewById(R.id.product_lockup);
    shareButton = findViewById(R.id.share_button);
    // Same view id as productLockupView: the typed field is used for lockup calls, and this plain
    // View is used for the scroll fades.
    productView = findViewById(R.id.product_lockup);
    triggerTextFrame = findViewById(R.id.context_everywhere_trigger_view);
    collapsedHeaderShadowView = findViewById(R.id.collapsed_header_drop_shadow);

    shareButton.setOnClickListener(NOT_IMPLEMENTED_CLICK_LISTENER);

    productLockupView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(final View view) {
        // Builds the store request for the story-360 URI from the account, text and event id, and
        // marks it any-version so the delete is not tied to one stored version.
        StoreRequest storeRequest = NSInject.get(StoreRequestFactory.class).make(
            NSInject.get(ServerUris.class)
                .getStory360ForUrlOrRealtimeBoostEvent(
                    NSInject.get(Preferences.class).getAccount(), text, realtimeBoostEventId),
            ProtoEnum$LinkType.COLLECTION_ROOT).anyVersion();
        NSInject.get(NSStore.class).deleteFileFromStore$ar$ds(NSAsyncScope.userToken(), storeRequest);
        Toast.makeText(view.getContext(), "Cached version cleared", Toast.LENGTH_SHORT).show();
        finish();
        // Returns false after toasting and finishing.
        return false;
      }
    });

    String triggerText = getTriggerTextFromIntent();
    triggerTextFrame.setOnClickListener(getTriggerViewClickListener(triggerText));
    ((TextView) findViewById(R.id.context_everywhere_trigger_text)).setText(triggerText);
    productLockupView.setProductName("Full Coverage");

    // The container field is assigned inline. Its layout params must be CoordinatorLayout params
    // whose behavior is a BottomSheetBehavior, or the casts fail.
    final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
        (bottomSheetContainer = (ViewGroup) findViewById(R.id.bottom_sheet_container))
            .getLayoutParams();

    bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public final void onSlide(View bottomSheet, float slideOffset) {
      }
      @Override
      public final void onStateChanged(View bottomSheet, int newState) {
        // Swiping the sheet fully away ends the screen; other states, and onSlide, are ignored.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
          finish();
        }
      }
    });

    scrim.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    recyclerView = (NSRecyclerView) findViewById(R.id.recycler_view);

    // The final peek height is 67% of screen height; for example, 1920 px tall gives 1920 * 0.67 =
    // 1286.4, truncated to 1286 px.
    float percentageOfScreen = 0.67F;
    final int targetPeekHeight =
        (int) (getResources().getDisplayMetrics().heightPixels * percentageOfScreen);
    // Animates the peek height from 0 to the target over 1000 ms with a quintic ease-in. Each
    // frame sets the peek height and requests layout, so the sheet visibly rises from the bottom.
    ValueAnimator valueAnimator = new ValueAnimator();
    valueAnimator.setIntValues(0, targetPeekHeight);
    valueAnimator.setDuration(1000);
    valueAnimator.setInterpolator(AnimationUtil.EASE_IN_INTERPOLATOR_QUINT);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animator) {
        bottomSheetBehavior.setPeekHeight((Integer) animator.getAnimatedValue());
        bottomSheetContainer.requestLayout();
      }
    });
    valueAnimator.start();

    // Reads the subject extra again rather than reusing triggerText; both come from the same
    // intent.
    datalist = createDataList(text, realtimeBoostEventId, getTriggerTextFromIntent());

    adapter = new FlowDataAdapter();
    // Shows the placeholder layout while the list has no rows yet; the empty view is turned off
    // below, so an empty result shows no empty-state view.
    adapter.setSupportsLoadingView$ar$ds(true);
    adapter.loadingViewProvider =
        new LoadingViewProvider() {
          @Override
          public int getViewResourceId() {
            return R.layout.context_everywhere__loading_placeholder;
          }
        };
    adapter.setDataList$ar$ds(datalist);

    adapter.setSupportsEmptyView$ar$ds(false);

    final LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);

    recyclerView.setRecycledViewPool(viewPool());
    recyclerView.setAdapter(adapter);

    CardBackgroundItemDecorator$Builder decoratorBuilder = new CardBackgroundItemDecorator$Builder(this);
    // Inserted at index 0 so the card backgrounds come first among the recycler's item
    // decorations.
    recyclerView.addItemDecoration(
        new CardBackgroundItemDecorator(decoratorBuilder.context, decoratorBuilder.insetHorizontal,
            decoratorBuilder.insetVertical, decoratorBuilder.marginHorizontal, decoratorBuilder.radius),
        0 /* index */);

    // Use a consistent animation duration of 100ms for every type of item animation.
    NSDefaultItemAnimator itemAnimator = new NSDefaultItemAnimator();
    itemAnimator.setAddDuration(100);
    itemAnimator.setChangeDuration(100);
    itemAnimator.setRemoveDuration(100);
    itemAnimator.setMoveDuration(100);
    recyclerView.setItemAnimator(itemAnimator);

    // The runnable fades the share button to full opacity over 800 ms. The predicate passed with
    // it holds only once more than two item views are attached.
    ViewUtil.addFirstChildAttachCallback(recyclerView, new Runnable() {
      @Override
      public void run() {
        shareButton.animate().alpha(1.0F).setDuration(800).start();
      }
    }, new Predicate<View>() {
      @Override
      public boolean apply(View input) {
        return recyclerView.getChildCount() > 2;
      }
    });

    recyclerView.addOnScrollListener(new RecyclerView$OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The header counts as shown while item 0 is at least partly visible. Crossing into it
        // fades the product view in and the trigger text and shadow out over 200 ms; leaving it
        // does the reverse.
        boolean inHeader = manager.findFirstVisibleItemPosition() == 0;
        if (productViewShownInHeader != inHeader) {
          productViewShownInHeader = inHeader;
          if (productViewShownInHeader) {
            AnimationUtil.fadeIn$ar$ds(productView);
            AnimationUtil.fadeOut(triggerTextFrame, 200, null);
            AnimationUtil.fadeOut(collapsedHeaderShadowView, 200, null);
          } else {
            AnimationUtil.fadeOut(productView, 200, null);
            AnimationUtil.fadeIn$ar$ds(triggerTextFrame);
            AnimationUtil.fadeIn$ar$ds(collapsedHeaderShadowView);
          }
        }
      }
    });
  }

  /**
   * Called once from onCreate. At least one of text and realtimeBoostEventId is non-null, the
   * other may be null, and triggerText may be null.
   */
  protected abstract DataList createDataList(String text, String realtimeBoostEventId, String triggerText);
}
