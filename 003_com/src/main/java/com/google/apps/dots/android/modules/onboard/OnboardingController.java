/*
 * Binds the onboarding screen's views and hands the title, subtitle, image, lockup and resource
 * arrays to an OnboardingAnimationHelper, then keeps the account section in step with an
 * AccountsModel. The constructor registers an observer through setModel, so onAccountsUpdated runs
 * at once, again on every change of available accounts, and again after configFuture succeeds once
 * the sign-in flow has started. Account details appear only after configFuture is done; until then
 * shimmer placeholders stand in. Dismissal always goes through onDismissOnceOnly, which
 * stopOnboardingAnimation either runs at once or stores on the helper as
 * onCurrentTextAnimationCompleteRunnable.
 */
package com.google.apps.dots.android.modules.onboard;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.productlockup.ProductLockupView;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.accountmanagement.AvailableAccountsModelObserver;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountsModel;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AutoValue_AccountMenuManager;
import com.google.android.libraries.onegoogle.accountmenu.gmscommon.DeviceOwner;
import com.google.apps.dots.android.modules.accountswitcher.AccountMenuManagerDelegate;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.widgets.loading.LoadingContentController;
import com.google.apps.dots.android.modules.widgets.loading.ShimmerStartRunnable;
import com.google.apps.dots.android.modules.widgets.loading.LoadingContentDrawable;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.List;

/**
 * Drives the onboarding screen: the intro animation, the sign-in progress and the account info.
 */
public final class OnboardingController {

  /**
   * Five subtitle strings for the animation helper; the animation runnable in this module steps
   * through five messages, matching the five images below.
   */
  private static final int[] ONBOARDING_COPY_RES_IDS = new int[] {
    R.string.onboarding_subtitle_1,
    R.string.onboarding_subtitle_2,
    R.string.onboarding_subtitle_3,
    R.string.onboarding_subtitle_4,
    R.string.onboarding_subtitle_5
  };

  private static final int[] ONBOARDING_IMAGES = new int[] {
      R.drawable.headlines,
      R.drawable.opinions,
      R.drawable.analysis,
      R.drawable.local_stories,
      R.drawable.trends
  };

  /**
   * Four color resources, also handed to the animation helper.
   */
  private static final int[] ONBOARDING_COLORS = new int[] {
    R.color.onboarding_colors_blue,
    R.color.onboarding_colors_red,
    R.color.onboarding_colors_green,
    R.color.onboarding_colors_yellow
  };

  public final FragmentActivity activity;
  /**
   * Null until onAccountsUpdated first needs the loading state, where it is created and set up;
   * every other use checks for null first.
   */
  public LoadingContentController loadingContentController;
  /**
   * Wraps the caller's dismiss callback so it runs at most once, detaching the model observer
   * before it runs.
   */
  public final Runnable onDismissOnceOnly;
  public final Runnable onRetryCallback;
  public final OnboardingAnimationHelper animationHelper;
  public final TextView titleTextView;
  private final TextView subtitleTextView;
  private final View subtitleContainer;
  private final ImageView onboardingImageView;
  private final ProductLockupView productLockupView;
  public final TextView signInProgressText;
  private final TextView primaryActionButton;
  public final ViewGroup primaryActionButtonContainer;
  private final AsyncToken asyncToken;
  private final AccountMenuManagerDelegate accountMenuManagerDelegate;
  private final ViewGroup accountViewGroup;
  private final AccountParticleDisc accountParticleDisc;
  public final TextView accountDisplayName;
  private final TextView accountName;
  private final ImageView accountDisplayNameLoading;
  private final ImageView accountNameLoading;
  /**
   * Gates both what the account section shows and whether stopOnboardingAnimation may dismiss;
   * nothing dismisses while it is null or pending.
   */
  public ListenableFuture configFuture;
  private AccountsModel model;
  /**
   * When true and configFuture is done, the account section shows the not-signed-in prompt instead
   * of an account; within this class it is only cleared, by the retry button.
   */
  public boolean hasAccountError;
  public boolean dismissed;

  public OnboardingController(
      AsyncToken asyncToken,
      FragmentActivity activity,
      View view,
      AccountMenuManagerDelegate accountMenuManagerDelegate,
      ListenableFuture configFuture,
      Runnable onRetryCallback,
      Runnable onDismiss,
      String appName) {

    this.activity = activity;
    this.asyncToken = asyncToken;
    this.accountMenuManagerDelegate = accountMenuManagerDelegate;
    this.configFuture = configFuture;
    // Setting dismissed before calling onDismiss makes every later call a no-op, whichever path
    // triggers it.
    this.onDismissOnceOnly = () -> {
      if (!dismissed) {
        dismissed = true;
        if (model != null) {
          model.unregisterObserver(modelObserver);
        }
        onDismiss.run();
      }
    };
    this.onRetryCallback = onRetryCallback;

    titleTextView = (TextView) view.findViewById(R.id.onboarding_text);
    subtitleTextView = (TextView) view.findViewById(R.id.onboarding_sub_text);
    subtitleContainer = view.findViewById(R.id.onboarding_sub_text_container);
    onboardingImageView = view.findViewById(R.id.onboarding_image);
    productLockupView = view.findViewById(R.id.product_lockup);
    signInProgressText = view.findViewById(R.id.progress_text);
    primaryActionButton = view.findViewById(R.id.primary_action_button);
    primaryActionButtonContainer = view.findViewById(R.id.primary_action_button_container);
    accountViewGroup = view.findViewById(R.id.account_viewgroup);
    accountParticleDisc = accountViewGroup.findViewById(R.id.account_particle_disc);
    accountDisplayName = accountViewGroup.findViewById(R.id.account_display_name);
    accountName = accountViewGroup.findViewById(R.id.account_name);
    accountDisplayNameLoading = accountViewGroup.findViewById(R.id.account_display_name_loading);
    accountNameLoading = accountViewGroup.findViewById(R.id.account_name_loading);

    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.onboard_status_bar_dimmed));
    // Registering the observer calls onAccountsUpdated at once, which reads configFuture and the
    // account views, so the field assignments above must come first.
    setModel(((AutoValue_AccountMenuManager)
        accountMenuManagerDelegate.accountMenuManager).accountsModel);
    animationHelper = new OnboardingAnimationHelper(this.activity,
        titleTextView,
        subtitleTextView,
        onboardingImageView,
        subtitleContainer,
        productLockupView,
        appName,
        ONBOARDING_COPY_RES_IDS,
        ONBOARDING_IMAGES,
        ONBOARDING_COLORS);
    // While the config is still loading, show the sign-in progress and wire up the retry button.
    if (!AsyncUtil.isFutureCompleted(this.configFuture)) {
      onSignInFlowStarted();
      primaryActionButton.setText(activity.getResources().getString(R.string.onboarding_retry));
      // Retry clears the error flag, shows the account text views again, stops any running shimmer
      // and restarts the signing-in UI; the new success callback is attached to whatever
      // configFuture holds before onRetryCallback runs.
      primaryActionButton.setOnClickListener(v -> {
        // Mark as not failed, revert to "loading" style UI.
        hasAccountError = false;
        updateAccountViewsVisibility(false);
        if (loadingContentController != null) {
          loadingContentController.stopShimmerAnimation();
        }
        onSignInFlowStarted();
        onRetryCallback.run();
      });
    } else {
      // Config is already complete, so the signing-in state is skipped and the retry button is
      // hidden for good.
      signInProgressText.setVisibility(View.VISIBLE);
      signInProgressText.setText(activity.getResources().getString(R.string.onboarding_progress));
      primaryActionButtonContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Swaps the two account text views with their two placeholder image views, so within each pair
   * exactly one is visible.
   */
  private void updateAccountViewsVisibility(boolean showLoading) {
    int visibility = showLoading ? View.GONE : View.VISIBLE;
    accountDisplayName.setVisibility(visibility);
    accountName.setVisibility(visibility);

    int loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
    accountDisplayNameLoading.setVisibility(loadingVisibility);
    accountNameLoading.setVisibility(loadingVisibility);
  }

  /**
   * Updates account info views from the account manager model, the config state and any account
   * error; shows shimmer placeholders while the account is still loading.
   * Also initializes the account disc UI for rendering persona images when provided.
   */
  public void onAccountsUpdated() {
    // Any running shimmer is stopped first; only the loading branch below schedules it again.
    if (this.loadingContentController != null) {
      loadingContentController.stopShimmerAnimation();
    }
    // Branch order sets priority: an account error beats a selected account, and both need
    // configFuture done; anything else, including a selected account while config is still
    // pending, shows the placeholders.
    if (hasAccountError && configFuture.isDone()) {
      updateAccountViewsVisibility(false);
      accountDisplayName.setText(activity.getResources().getString(R.string.onboarding_not_signed_in));
      accountName.setText(activity.getResources().getString(R.string.onboarding_sign_in_prompt));
    } else if (model.getSelectedAccount() != null && configFuture.isDone()) {
      updateAccountViewsVisibility(false);
      // The selected account is cast to DeviceOwner, so the model must hold DeviceOwner accounts
      // for this branch to work.
      DeviceOwner owner = (DeviceOwner) model.getSelectedAccount();
      AutoValue_AccountMenuManager accountMenuManager =
          (AutoValue_AccountMenuManager) accountMenuManagerDelegate.accountMenuManager;
      // The disc is initialized on every update with the manager's avatar loader and converter,
      // and reads the selected account from the manager's own accountsModel rather than the model
      // field.
      accountParticleDisc.initialize(accountMenuManager.avatarImageLoader, accountMenuManager.accountConverter);
      accountParticleDisc.setAccount((DeviceOwner) accountMenuManager.accountsModel.getSelectedAccount());
      accountDisplayName.setText(owner.displayName());
      accountName.setText(owner.accountName());
    } else {
      updateAccountViewsVisibility(true);
      // Lazily set up the shimmer placeholders for the account views.
      if (loadingContentController == null) {
        // The supplier builds a new grey300 placeholder drawable on each call; a positive radius
        // fills all eight corner radii with that value, while a radius of 0 leaves radii null,
        // which RoundRectShape draws as a plain rectangle.
        loadingContentController = new LoadingContentController(accountViewGroup, () -> {
          Resources resources = accountDisplayName.getContext().getResources();
          float radius = resources.getDimensionPixelSize(R.dimen.onboard_loading_text_corner_radius);
          LoadingContentDrawable drawable = new LoadingContentDrawable();
          if (radius < 0.0F) {
            throw new IllegalArgumentException("Radius values must be >= 0.");
          }
          float[] radii = null;
          if (radius > 0.0F) {
            radii = new float[8];
            Arrays.fill(radii, radius);
          }
          drawable.roundRectShape = new RoundRectShape(radii, null, null);
          drawable.backgroundPaint.setColor(resources.getColor(R.color.google_grey300));
          return drawable;
        });
        if (loadingContentController.isSetup) {
          throw new IllegalArgumentException("Cannot setup already initialized controller.");
        }
        // Every ImageView in the list from ViewUtil.viewGroupAsList$ar$ds that has no drawable
        // gets its own placeholder from the supplier; views that already show an image keep it.
        List list = ViewUtil.viewGroupAsList$ar$ds(loadingContentController.viewGroup);
        for (ImageView imageView :
            Iterables.filter(list, ImageView.class)) {
          if (imageView.getDrawable() == null) {
            imageView.setImageDrawable((Drawable) loadingContentController.optDrawableSupplier.get());
          }
        }
        loadingContentController.tryInitShimmerView();
        // Marked set up only after the placeholders and shimmer view are in place; the check below
        // relies on this before any start.
        loadingContentController.isSetup = true;
      }
      if (!loadingContentController.isSetup) {
        throw new IllegalStateException("Cannot start animation before setup.");
      }
      // The shimmer start waits for the account group's layout through ViewUtil.runOnLayout; each
      // pass through this branch schedules another start.
      ViewUtil.runOnLayout(loadingContentController.viewGroup,
          new ShimmerStartRunnable(loadingContentController));
    }
  }

  // Updates onboarding screen state to reflect sign-in has begun.
  public void onSignInFlowStarted() {
      // Each call adds another success callback to the current configFuture, with asyncToken
      // serving as the executor; on success the text switches to the progress message and the
      // account section refreshes.
      primaryActionButtonContainer.setVisibility(View.GONE);
      signInProgressText.setVisibility(View.VISIBLE);
      signInProgressText.setText(activity.getResources().getString(R.string.onboarding_signing_in));
      Futures.addCallback(
          configFuture,
          new NullingCallback<Object>() {
            @Override
            public void onSuccess(Object r) {
              signInProgressText.setText(activity.getResources().getString(R.string.onboarding_progress));
              onAccountsUpdated();
            }
          },
          asyncToken);
  }

  /**
   * As a field initializer this runs before the constructor body, so the observer already exists
   * when the constructor calls setModel.
   */
  private final AvailableAccountsModelObserver modelObserver = new AvailableAccountsModelObserver() {
    @Override
    public void onAvailableAccountsChanged(ImmutableList availableAccounts) {
      onAccountsUpdated();
    }
  };

  /**
   * Moves the observer from the old model to the new one and refreshes at once; passing null only
   * detaches, leaving the account views as they were.
   */
  public void setModel(AccountsModel m) {
    if (model != null) {
      model.unregisterObserver(modelObserver);
    }
    model = m;
    if (model != null) {
      model.registerObserver(modelObserver);
      onAccountsUpdated();
    }
  }

  public void stopOnboardingAnimation() {
    // Nothing happens while config is null or pending, so the screen never dismisses before config
    // is ready; callers must retry once it completes.
    if (configFuture == null || !configFuture.isDone()) {
      return;
    }
    // Routes through onDismissOnceOnly so that running this now and again from the helper still
    // dismisses only once.
    Runnable onComplete = () -> onDismissOnceOnly.run();
    AsyncUtil.checkMainThread();
    animationHelper.onCurrentTextAnimationCompleteRunnable = onComplete;
    // If the helper already reports every animation complete, dismissal runs now; otherwise the
    // stored runnable is left for the helper to run.
    if (animationHelper.allAnimationsComplete) {
      onComplete.run();
    }
  }
}
