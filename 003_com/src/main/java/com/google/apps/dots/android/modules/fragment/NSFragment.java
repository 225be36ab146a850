package com.google.apps.dots.android.modules.fragment;

import android.accounts.Account;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.android.libraries.bind.view.BindViewPool;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.android.libraries.onegoogle.accountmenu.api.DiscBinder;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnResume;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.libraries.stitch.lifecycle.support.ObservableFragment;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.NSSettableFuture;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeActivity;
import com.google.apps.dots.android.modules.style.ChromeControllerUtils$SupportsEdgeToEdgeFragment;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;
import com.google.apps.dots.android.modules.style.SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$Action$Builder;


import java.util.ArrayList;
import j$.util.Optional;

/**
 * Base fragment class for Newsstand. The primary benefit of inheriting this class is convenience.
 * <p>
 * NSFragment provides this benefit by:
 * <ul>
 * <li>Holding an {@link AsyncScope} tied to the fragment's view.</li>
 * <li>Automatically stopping that {@link AsyncScope} when the fragment's view is destroyed.</li>
 * </ul>
 */
public class NSFragment extends ObservableFragment implements unnamed.BaseFragment {

  private static final Logd LOGD = Logd.get(NSFragment.class);

  // AsyncScope tied to the view lifecycle of this Fragment. Use this scope if you wish to create
  // callbacks that may be valid across start/stop events.
  public final AsyncScope lifetimeScope = NSAsyncScope.user();

  // AsyncScope tied to the pause/resume lifecycle of this Fragment. Use this scope if you wish to
  // create callbacks that should only be active while the fragment is active (i.e. not paused).
  private final AsyncScope pauseAsyncScope = lifetimeScope.inherit();

  public View rootView;

  /** The fragment's root view, once made (the field's getter form). */
  public View rootView() {
    return rootView;
  }

  /** Sets the root view before onCreateView keeps the one doOnCreateView returns (the older fragments call it). */
  protected final void setRootView(View rootView) {
    this.rootView = rootView;
  }
  /**
   * Boxed so that null means no hint was set explicitly; getUserVisibleHint then falls back to the
   * superclass value.
   */
  private Boolean userVisibleHint;

  public DaynightUtil daynightUtil;

  public VisualElements visualElements;

  public ViewVisualElements viewVisualElements;

  public ClientVisualElement rootVe;
  /**
   * The OnResume observer added after a root VE is bound. It is kept so it can be removed before a
   * new one is added or when the view is destroyed.
   */
  private LifecycleInterfaces$OnResume onRootVECreated;

  public DiscBinder discBinder;

  /**
   * These futures are used by subclasses who wish to be notified when their root view has been
   * successfully tagged with analytics (e.g. to add impressions).
   */
  public NSSettableFuture whenRootViewTaggedForAnalyticsFuture =
      new NSSettableFuture(true /* overwritable */);

  /**
   * An optional argument that can be specified to override default path tagging. Path tagging can
   * be overridden by setting this field via {@link #setSyncPath(A2Path)} in a subclass's
   * {@link #doOnCreateView(LayoutInflater, ViewGroup, Bundle)} method.
   */
  private A2Path syncPath = null;

  public NSFragment() {}

  /**
   * A hidden view gets NO_HIDE_DESCENDANTS, so its whole subtree is hidden from accessibility
   * services, not only the view itself. A null view is ignored.
   */
  protected static final void updateAccessibility$ar$ds(View view, boolean accessible) {
    if (view != null) {
      int oldVisibility = view.getImportantForAccessibility();
      view.setImportantForAccessibility(
          accessible
              ? View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
              : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      LOGD.i("View %s accessibility updated to %d was %d", view,
          view.getImportantForAccessibility(), oldVisibility);
    }
  }

  /**
   * The base version always returns the factory's unknown context. Subclasses can override it to
   * build a context for their path.
   */
  protected A2Context a2Context(A2Path pathOverride) {
    A2ContextFactory a2ContextFactory = NSInject.get(A2ContextFactory.class);
    return a2ContextFactory.unknown();
  }

  public final Account account() {
    return lifetimeScope.account();
  }

  /**
   * This method contains the main view-creation logic for a fragment. It provides rootView to
   * subclasses to allow safe processing of the rootView after views have been created and tagged
   * for analytics (e.g. to add VEs to the rootView).
   <p>
   * NOTE: similar to {@code onCreateView}, the implementer should attach rootView to the
   * root with {@link LayoutInflater#inflate(int, ViewGroup, boolean)} but pass false as
   * {@code attachToRoot}. Otherwise, a solo view may be re-inflated.
   */
  protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    throw null;
  }

  /**
   * Hook for subclasses to add data to the root VE before it is bound. The default leaves the
   * builder unchanged.
   */
  protected ClientVisualElement$Builder fillVE(ClientVisualElement$Builder builder) {
    return builder;
  }

  /**
   * Generates and returns {@link Bundle} which store an ID showing help from context.
   */
  public Bundle getHelpFeedbackInfo() {
    Bundle additionalState = new Bundle();
    String help_context_key = "mobile_news360";
    additionalState.putString("help_context_key", help_context_key);
    return additionalState;
  }

  public final NSActivity getNSActivity() {
    return (NSActivity) getActivity();
  }

  /** Sets the title of the activity's action bar. */
  protected final void setActionBarTitle(CharSequence title) {
    getActivity().setTitle(title);
  }

  /** Sets the icon of the activity's action bar (null: none). */
  protected final void setActionBarIconDrawable(Drawable icon) {
    getSupportActionBar().setIcon(icon);
  }

  public final ActionBar getSupportActionBar() {
    return getNSActivity().getSupportActionBar();
  }

  @Override
  public final boolean getUserVisibleHint() {
    return (userVisibleHint != null) ? userVisibleHint : super.getUserVisibleHint();
  }

  /**
   * Both this and getViewToBindWithVE must return a value before tagRootViewWithAnalytics binds a
   * VE. The empty default skips binding.
   */
  protected Optional getVEId() {
    return Optional.empty();
  }

  protected Optional getViewToBindWithVE() {
    return Optional.empty();
  }

  public final void invalidateOptionsMenu() {
    getActivity().supportInvalidateOptionsMenu();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registers the first future with the lifetime scope's token, the same way each replacement
    // future is registered in tagRootViewWithAnalytics.
    lifetimeScope.token().track$ar$ds$ae9f39d1_0(whenRootViewTaggedForAnalyticsFuture);
    LOGD.i("onCreate: %s", getClass().getSimpleName());
    super.onCreate(savedInstanceState);
  }

  /** Base implementation. Subclasses should generally override {@link #doOnCreateView} instead. */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    super.onCreateView(inflater, container, savedState);
    // This call starts the lifetime AsyncScope, relying on it being stopped at some later point
    // (e.g. in {@link #onDestroyView}).
    lifetimeScope.start$ar$ds$1b592bc9_0();
    // The scope is started before this call so subclass work in doOnCreateView can use it.
    // rootView must be assigned before tagging, because tagging leaves the future pending while
    // rootView is null.
    rootView = doOnCreateView(inflater, container, savedState);
    // TODO Consider moving elsewhere
    if (!getUserVisibleHint()) {
      // A fragment created while hidden starts with its tree hidden from accessibility.
      // setUserVisibleHint only updates this when the hint changes.
      updateAccessibility$ar$ds(rootView, /* accessible= */ false);
    }
    tagRootViewWithAnalytics();
    return rootView;
  }

  @Override
  public void onDestroy() {
    LOGD.i("onDestroy()");
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    // Removes the resume hook so the old view is not retagged. It is cleared so the next view
    // registers a new hook.
    if (onRootVECreated != null) {
      lifecycle.removeObserver(onRootVECreated);
      onRootVECreated = null;
    }
    // This call stops the lifetime AsyncScope, relying on it having been started in
    // {@link #onCreateView}.
    lifetimeScope.stop$ar$ds();
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    LOGD.i("onPause: %s", getClass().getSimpleName());
    super.onPause();
    // This call stops the pause AsyncScope, relying on it having been started in {@link #onResume}.
    pauseAsyncScope.stop$ar$ds();
  }

  @Override
  public void onResume() {
    LOGD.i("onResume: %s", getClass().getSimpleName());
    super.onResume();
    // Started after super.onResume and stopped in onPause after super.onPause, so the scope is
    // active only while the fragment is resumed.
    pauseAsyncScope.start$ar$ds$1b592bc9_0();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Only an explicitly set path is saved. It goes in as the target list of an Action proto and
    // is read back in onViewStateRestored.
    if (syncPath != null) {
      PlayNewsstand$Action$Builder actionBuilder =
          PlayNewsstand$Action.DEFAULT_INSTANCE.createBuilder();
      actionBuilder.addAllTarget$ar$ds(syncPath.generatePathProto());
      outState.putByteArray("NSFragment_syncPathAction",
          actionBuilder.build().toByteArray());
    }
  }

  @Override
  public void onStart() {
    LOGD.i("onStart: %s", getClass().getSimpleName());
    super.onStart();
  }

  @Override
  public void onStop() {
    LOGD.i("onStop: %s", getClass().getSimpleName());
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Edge-to-edge setup runs only when both this fragment and its activity implement the
    // edge-to-edge interfaces. Otherwise the view is left as it is.
    if (this instanceof ChromeControllerUtils$SupportsEdgeToEdgeFragment) {
      ChromeControllerUtils$SupportsEdgeToEdgeFragment edgeTo =
          (ChromeControllerUtils$SupportsEdgeToEdgeFragment) this;
      NSActivity nsActivity = getNSActivity();
      if (nsActivity instanceof ChromeControllerUtils$SupportsEdgeToEdgeActivity) {
        ChromeControllerUtils$SupportsEdgeToEdgeActivity edgeToActivity =
            (ChromeControllerUtils$SupportsEdgeToEdgeActivity) nsActivity;
        EdgeToEdgeUtil.enableEdgeToEdgeForContentContainer(
            edgeTo.getEdgeToEdgeContainer(),
            edgeTo.supportsTopEdgeToEdge(),
            edgeTo.supportsBottomEdgeToEdge());
        ViewGroup recyclerView = edgeTo.getEdgeToEdgeRecyclerView();
        if (edgeTo.supportsBottomTabNavigationBar() && recyclerView != null) {
          // With clipToPadding off, items scroll under the bottom tab bar, and the bottom padding
          // of nav_bar_height lets the last item scroll clear of it.
          recyclerView.setClipToPadding(false);
          recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
              recyclerView.getPaddingRight(),
              recyclerView.getResources().getDimensionPixelOffset(R.dimen.nav_bar_height));
        }
        EdgeToEdgeUtil.preventOverlapWithSystemNavbar(recyclerView);
        if (edgeTo.supportsBottomEdgeToEdge()) {
          ImmutableList uiComponents = edgeTo.getUiComponents();
          if (uiComponents != null) {
            for (Object item : uiComponents) {
              EdgeToEdgeUtil$UiComponent component = (EdgeToEdgeUtil$UiComponent) item;
              View componentView = component.view;
              if (componentView != null) {
                // The inset property is stored 1-based; the second value selects listener mode 2.
                if (component.insetProperty$ar$edu - 1 != 1) {
                  SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder insetsBuilder =
                      new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(componentView, 1);
                  insetsBuilder.insetBottom$ar$ds();
                  insetsBuilder.apply();
                } else {
                  SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder insetsBuilder =
                      new SystemInsetsUtil$DoOnApplySystemInsetsListenerBuilder(componentView, 2);
                  insetsBuilder.insetBottom$ar$ds();
                  insetsBuilder.apply();
                }
              }
            }
          }
        }
        // daynightUtil must be set before the view is created, or this throws.
        EdgeToEdgeUtil.enforceAndroidSystemUiContrast(nsActivity, daynightUtil.isNightUiMode(),
            edgeToActivity.enforceNavigationBarContrast());

        View snackbarAnchorView = view.findViewById(R.id.snackbar_anchor);
        if (snackbarAnchorView != null) {
          // INVISIBLE rather than GONE keeps the anchor's layout space, so snackbars are placed
          // against it.
          snackbarAnchorView.setVisibility(View.INVISIBLE);
          getNSActivity().setSnackbarAnchorView(R.id.snackbar_anchor);
        }
      }
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);
    // Null on first creation, when there is nothing to restore.
    if (savedInstanceState == null) {
      return;
    }
    byte[] savedPathProtoBytes = savedInstanceState.getByteArray("NSFragment_syncPathAction");
    if (savedPathProtoBytes != null) {
      try {
        PlayNewsstand$Action pathProto = GeneratedMessageLite.parseFrom(
            PlayNewsstand$Action.DEFAULT_INSTANCE, savedPathProtoBytes,
            ExtensionRegistryLite.getGeneratedRegistry());
        // setSyncPath also retags the root view straight away.
        setSyncPath(A2Path.fromProto(pathProto.target_));
      } catch (InvalidProtocolBufferException e) {
        NSInject.get(A2Elements.class);
        // Unparseable saved bytes fall back to the unknown path, so restoring the view does not
        // fail.
        setSyncPath(A2Elements.unknown$ar$ds());
      }
    }
  }

  /**
   * Allows subclasses to override the default path tagging behavior during certain view lifecycle
   * events (e.g. configuration changes). Calls to setSyncPath in all other lifecycle events may
   * lead to unexpected behavior.
   * <p>
   * NOTE: this assumes that whomever sets syncPath knows that the same syncPath will be re-used
   * for all potential future tagging (i.e. tagRootViewWithAnalytics is no longer called without
   * this same syncPath override).
   */
  public final void setSyncPath(A2Path path) {
    // Each call retags at once. If rootView is not set yet, the tagging future is reset to pending
    // instead.
    syncPath = path;
    tagRootViewWithAnalytics();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // Computed before the field is written, because getUserVisibleHint reads that field.
    boolean changed = getUserVisibleHint() != isVisibleToUser;
    userVisibleHint = isVisibleToUser;
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      LOGD.i("Set Visible %s", toString());
    }
    // Applied only on a real change and once a view exists. A hint set before onCreateView is
    // applied there.
    if (changed && rootView != null) {
      updateAccessibility$ar$ds(rootView, isVisibleToUser);
    }
  }

  public final void tagRootViewWithAnalytics() {
    // Must run on the main thread, since it touches views, the tagging future and lifecycle
    // events.
    AsyncUtil.checkMainThread();
    // Identify current fragment in analytics by updating its root View Analytics tag.
    A2Context a2Context = a2Context(syncPath);
    if (a2Context == null || rootView == null) {
      // Not ready to tag the rootView yet. Replace an already completed future so that callers
      // wait for the next successful tagging.
      if (whenRootViewTaggedForAnalyticsFuture.isDone()) {
        whenRootViewTaggedForAnalyticsFuture = new NSSettableFuture(true /* overwritable */);
        lifetimeScope.token().track$ar$ds$ae9f39d1_0(whenRootViewTaggedForAnalyticsFuture);
      }
    } else {
      // We can tag the view since a2Context has been set successfully.
      A2TaggingUtil a2TaggingUtil = NSInject.get(A2TaggingUtil.class);
      a2TaggingUtil.updateViewA2Tag(rootView, a2Context);
      whenRootViewTaggedForAnalyticsFuture.set(null);
    }

    // Create ClientVisualElement from extending fragments, and bind it to the target view.
    if (getViewToBindWithVE().isPresent() && getVEId().isPresent()) {
      ClientVisualElement$Builder builder = visualElements.create((Integer) getVEId().get());
      rootVe = viewVisualElements.bindIfDifferent((View) getViewToBindWithVE().get(),
          fillVE(builder));
      // The resume hook is replaced only when a VE comes back from binding.
      if (rootVe != null) {
        // Removing the previous hook keeps at most one retagging OnResume event registered.
        if (onRootVECreated != null) {
          lifecycle.removeObserver(onRootVECreated);
        }
        // Retags on every resume, which also re-runs the VE binding.
        LifecycleInterfaces$OnResume lifecycleEvent = () -> tagRootViewWithAnalytics();
        lifecycle.addObserver$ar$ds(lifecycleEvent);
        onRootVECreated = lifecycleEvent;
        // Observers that want the root VE (e.g. to hide it while the page is not seen) are told.
        for (LifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
          if (observer instanceof NSFragment$OnRootVECreated) {
            ((NSFragment$OnRootVECreated) observer).onRootVECreated(rootVe);
          }
        }
      }
    }
  }

  public final BindViewPool viewPool() {
    return getNSActivity().viewPool();
  }

  /** Caps the live instances of a fragment class under StrictMode's VM policy. */
  public static void setStrictModeLimits(Class<?> fragmentClass, int instanceLimit) {
    android.os.StrictMode.setVmPolicy(
        new android.os.StrictMode.VmPolicy.Builder(android.os.StrictMode.getVmPolicy())
            .setClassInstanceLimit(fragmentClass, instanceLimit).build());
  }
}
