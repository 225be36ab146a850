/*
 * Shows and drives a bottom-sheet drawer for the article being read, using the fragment's
 * ArticleDrawerFragmentState. Each state change reaches updateViews through handleStateChange, and
 * updateViews compares the old and new state. It toggles the header layout and, when uiState
 * changes, moves the sheet through updateBottomSheet. When bit 0 of uiState or the article
 * identifier changes, it stops the previous async scope, builds fresh DrawerActions and calls
 * bindDrawer, which fills the action rows and, for edition modes 1 and 2, loads the article's
 * source under that scope's token. setUiState writes a new state, which back presses and scrim
 * clicks use to return to state 3, and setUpBottomSheet relies on drawerContainer having been
 * found in onViewCreated.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.card.actions.BaseAction;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.articledrawer.ArticleDrawerFragmentState;
import com.google.apps.dots.android.modules.reading.articledrawer.ArticleDrawerFragmentState$Builder;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.newsstand.reading.ArticleContainerFragment;
import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import com.google.apps.dots.android.newsstand.card.actions.ArticleActionUtil;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import unnamed.ArticleDrawerViewHolder;
import unnamed.ArticleFlags;
import unnamed.ArticleParams;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import unnamed.ArticleViewController;
import com.google.apps.dots.android.modules.async.AsyncScope;
import unnamed.BaseFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.DelegatingSafeOnClickListener;
import unnamed.DrawerActions;
import unnamed.DrawerBottomSheetBehavior;
import unnamed.DrawerSheetCallback;
import unnamed.DrawerTouchListener;
import unnamed.DrawerUiUpdater;
import com.google.apps.dots.android.modules.flags.Flags$FeatureFlags;
import unnamed.FirstTextOptionClickHandler;
import com.google.common.util.concurrent.Futures;
import unnamed.IconButtonClickHandler;
import unnamed.MenuActionClickHandler;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.AndroidUtil;
import unnamed.SaveClickHandler;
import com.google.apps.dots.android.modules.async.AsyncToken;
import unnamed.SecondTextOptionClickHandler;
import unnamed.SourceCallback;
import unnamed.SourceClickHandler;
import unnamed.SourceRequest;
import unnamed.TextOptionsClickHandler;

public class ArticleDrawerFragment extends Hilt_ArticleDrawerFragment<ArticleDrawerFragmentState> {

  /**
   * Built during field initialization with this fragment, whose state and displayMode the holder
   * reads back through its fragment field in bindDrawer and updateBottomSheet.
   */
  public final ArticleDrawerViewHolder viewHolder = new ArticleDrawerViewHolder(this, drawerConfig);

  /**
   * Null until onViewCreated finds it, while setUpBottomSheet and the displayMode 1 branch of
   * updateViews dereference it.
   */
  private ViewGroup drawerContainer;

  /**
   * Returned by getThemedLayoutInflater only while displayMode is 1.
   */
  public LayoutInflater cachedInflater;

  /**
   * The listener set that bindDrawer turns into buttons and rows; it stays null until updateViews
   * first builds it, and is replaced only on a re-render or an article change.
   */
  public DrawerActions drawerActions;

  // From API 29 on a custom behavior is used.
  public final BottomSheetBehavior bottomSheetBehavior = (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
      ? new BottomSheetBehavior() : new DrawerBottomSheetBehavior();

  // Scope of the async work of the current binding; canceled and replaced on each rebind.
  public AsyncScope pendingSubscription;

  public final static int MODE_NONE = 0;
  /**
   * A value of 1 selects the alternate background color in updateViews and updateBottomSheet and
   * the cached inflater; the default MODE_NONE selects neither.
   */
  public int displayMode = MODE_NONE;

  /** Whether rendering waits until the drawer is shown; set by the hosts (the pivots sheet's form). */
  public boolean enableDelayedRendering = false;

  public final void setEnableDelayedRendering(boolean enableDelayedRendering) {
    this.enableDelayedRendering = enableDelayedRendering;
  }

  /**
   * Cleared in onDestroyView so the fragment does not hold the destroyed view.
   */
  public View rootView;

  // Read by ArticleDrawerMixin, which binds the drawer to its article.
  public ArticleDrawerMenuMixin menuMixin;
  /**
   * The drawer's own click handlers (bookmark, original page, publisher, internal feedback); the
   * tree has none for share, external feedback or bad content reports.
   */
  public ArticleDrawerActionUtil actionUtil = new ArticleDrawerActionUtil(null,
      new DelegatingSafeOnClickListener(new ArticleDrawerFragment$$ExternalSyntheticLambda9(this)),
      new DelegatingSafeOnClickListener(new ArticleDrawerFragment$$ExternalSyntheticLambda6(this)),
      new DelegatingSafeOnClickListener(new ArticleDrawerFragment$$ExternalSyntheticLambda8(this)),
      new DelegatingSafeOnClickListener(new ArticleDrawerFragment$$ExternalSyntheticLambda4(this)),
      null, null);
  public AsyncScope articleScope;
  public View scrimView;
  // The drawer's chrome style (1: a transparent scrim); no file sets it, so 0.
  public int chromeStyle;

  /** The host activity's scrim behind the drawer. */
  public void setScrimView(View scrimView) {
    this.scrimView = scrimView;
  }

  /**
   * Registered as an observer of the activity's state store in onViewCreated; setUiState and
   * setUpBottomSheet also call its update() directly.
   */
  private final DrawerUiUpdater uiUpdater = new DrawerUiUpdater(this);

  public ArticleDrawerFragment() {
    // Hands the base class a null first argument, the state key string and a resource id.
    super(null, "ArticleDrawerFragment_state", 2131558444);
  }

  /** The drawer adds nothing to the options menu (it has no onCreateOptionsMenu). */
  @Override
  protected final boolean getHasOptionsMenu() {
    return false;
  }

  @Override
  protected final boolean isSheetEnabled() {
    return true;
  }

  private static final Logd LOG = Logd.get(ArticleDrawerFragment.class);

  @Override
  protected final Logd logd() {
    return LOG;
  }

  @Override
  public final void onViewCreated(View rootView) {
    // This lookup has to happen before setUpBottomSheet or a displayMode 1 update touches
    // drawerContainer.
    drawerContainer = (ViewGroup) rootView.findViewById(R.id.slide_up_drawer_container);

    // Listen for changes on article state.
    requireActivity().getStateStore().observe(getViewLifecycleOwner(), uiUpdater);
  }

  private boolean hasArticleData() {
    // True once the state carries a web page summary; updateViews uses it to decide whether the
    // icon, save, menu and source listeners exist.
    return (getWebPageSummary() != null);
  }

  public final int getUiState() {
    // With no state this yields 0, which updateBottomSheet treats like 1, hiding a hideable sheet.
    return state() != null ? state().uiState() : 0;
  }

  /**
   * Example: going from uiState 3 to 15 with the same article changes uiState, so the sheet
   * updates, but bit 0 is set in both, so views re-render only if the edition mode differs.
   */
  @Override
  public final void updateViews(ArticleDrawerFragmentState newState, ArticleDrawerFragmentState oldState) {
    // oldState is used to check for changes between current state and new state.
    // newState is used when we need assurance that the state we are using is non null, and accurate.
    if (newState == null) {
      return;
    }

    // The header layout is redone only on the first state or when showsHeader flips, so repeated
    // states do not reset the header view.
    if (oldState == null || oldState.showsHeader() != newState.showsHeader()) {
      ArticleDrawerViewHolder holder = viewHolder;
      if (newState.showsHeader()) {
        ArticleViewController.resetView(holder.headerView);
        holder.headerView.setVisibility(View.VISIBLE);
        holder.headerTitleView.setVisibility(View.VISIBLE);
        holder.headerSubtitleView.setVisibility(View.VISIBLE);
        // With a header the standalone save button is hidden, because bindDrawer then adds save as
        // a row in the actions container.
        holder.saveButton.setVisibility(View.GONE);
        ViewGroup contentContainer = holder.contentContainer;
        // Only the start padding changes; the existing top, end and bottom padding are carried
        // over.
        contentContainer.setPaddingRelative(ArticleDrawerViewHolder.PADDING_WITH_HEADER,
            contentContainer.getPaddingTop(), contentContainer.getPaddingEnd(),
            contentContainer.getPaddingBottom());
      } else {
        holder.headerView.setVisibility(View.GONE);
        holder.headerTitleView.setVisibility(View.GONE);
        holder.headerSubtitleView.setVisibility(View.GONE);
        holder.saveButton.setVisibility(View.VISIBLE);
        ViewGroup contentContainer = holder.contentContainer;
        contentContainer.setPaddingRelative(ArticleDrawerViewHolder.PADDING_WITHOUT_HEADER,
            contentContainer.getPaddingTop(), contentContainer.getPaddingEnd(),
            contentContainer.getPaddingBottom());
      }
    }

    // We only call updateBottomSheet when the state becomes something else.
    boolean shouldUpdateSheet = oldState == null || (oldState.uiState() != newState.uiState());

    // If bit 0 of the drawer state changes, we need to re-bind the views.
    boolean shouldReRenderViews = oldState == null
        || isFlagSet(oldState.uiState()) != isFlagSet(newState.uiState());

    // Objects.equals treats two null identifiers as equal, so a state without an article does not
    // trigger a new fetch on every update.
    boolean shouldReFetchData = oldState == null || !Objects.equals(oldState.articleIdentifier(), newState.articleIdentifier());

    // If only the edition mode changes, the drawer is bound again with the existing actions.
    boolean editionModeChanged = oldState == null || oldState.getEditionMode() != newState.getEditionMode();

    if (shouldUpdateSheet) {
      updateBottomSheet();
    }

    if (shouldReRenderViews || shouldReFetchData) {
      // Stops the previous binding's scope before a new child of lifetimeScope replaces it;
      // bindDrawer hands this new scope's token to the source callback.
      if (pendingSubscription != null) {
        pendingSubscription.stop();
      }
      pendingSubscription = lifetimeScope.inherit();

      // Without a summary the icon, save, menu and source listeners are all null and only the
      // three text option listeners are created; the source listener also needs bit 26 of the
      // summary's bitField0_ to be set.
      drawerActions =
          new DrawerActions(
              !hasArticleData()
                  ? null
                  : new DelegatingSafeOnClickListener(new IconButtonClickHandler(this)),
              !hasArticleData()
                  ? null
                  : new DelegatingSafeOnClickListener(new SaveClickHandler(this)),
              !hasArticleData()
                  ? null
                  : new DelegatingSafeOnClickListener(new MenuActionClickHandler(this)),
              !hasArticleData() || getWebPageSummary() == null || (getWebPageSummary().bitField0_ & (1 << 26)) == 0
                  ? null
                  : new DelegatingSafeOnClickListener(new SourceClickHandler(this)),
              new DelegatingSafeOnClickListener(new TextOptionsClickHandler(this)),
              new DelegatingSafeOnClickListener(new FirstTextOptionClickHandler(this)),
              new DelegatingSafeOnClickListener(new SecondTextOptionClickHandler(this))
          );

      // pendingSubscription has just been assigned, which bindDrawer needs because it reads its
      // token.
      bindDrawer(newState.getEditionMode());
    } else if (editionModeChanged) {
      // A pure edition mode change reuses the current drawerActions and pendingSubscription
      // instead of rebuilding them.
      bindDrawer(newState.getEditionMode());
    }

    // The mode 1 background is reapplied on every update, not only on changes.
    if (displayMode == 1) {
      drawerContainer.setBackgroundColor(
          requireContext().getResources().
          getColor(2131100706)
      );
    }
  }

  /**
   * Maps uiState to a sheet state: 0 and 1 give hidden only if the behavior is hideable, 3
   * collapsed, 15 expanded and 11 half expanded. Any other value leaves cbMode null, so the sheet
   * state is not changed.
   */
  private void updateBottomSheet() {
    Integer cbMode = null;

    switch (getUiState()) {
      case 0:
      case 1:
        if (bottomSheetBehavior.isHideable()) {
          cbMode = BottomSheetBehavior.STATE_HIDDEN;
        }
        break;
      case 3:
        bottomSheetBehavior.f = -1;
        // Collapsing sets the peek height from the same dimension that applyStyle receives below.
        bottomSheetBehavior.setPeekHeight(AndroidUtil.toPixels(2131165332));

        ArticleDrawerViewHolder holder = viewHolder;
        // Styling waits until the holder's views are inflated; before that only the sheet state is
        // changed.
        if (holder.viewsInflated) {
          // The color follows displayMode, so mode 1 uses the same color that updateViews sets as
          // the container background.
          holder.applyStyle(2131165332, 1 != holder.fragment.displayMode ? 2131100701 : 2131100706);
          holder.expandedView.setVisibility(View.GONE);
          holder.collapsedView.setVisibility(View.VISIBLE);
          // Only an INVISIBLE header is shown again; a header that updateViews set to GONE stays
          // gone.
          if (holder.headerView.getVisibility() == View.INVISIBLE) {
            holder.headerView.setVisibility(View.VISIBLE);
          }
        }

        cbMode = BottomSheetBehavior.STATE_COLLAPSED;

        break;
      case 15:
        cbMode = BottomSheetBehavior.STATE_EXPANDED;

        bottomSheetBehavior.f = AndroidUtil.toPixels(2131165330);
        bottomSheetBehavior.setPeekHeight(AndroidUtil.toPixels(2131165333));

        // The expanded case switches the holder to its expanded view regardless of whether its
        // views are inflated.
        viewHolder.showExpanded();

        break;
      case 11:
        cbMode = BottomSheetBehavior.STATE_HALF_EXPANDED;
        break;
    }

    // setState runs only when one of the cases chose a target state.
    if (bottomSheetBehavior != null && cbMode != null) {
      bottomSheetBehavior.setState(cbMode);
    }
  }

  @Override
  protected final A2Context a2Context(A2Path path) {
    // No analytics context is supplied for any path.
    return null;
  }

  @Override
  public final void onDestroyView() {
    // The view reference is dropped before the base class tears down the view.
    rootView = null;
    super.onDestroyView();
  }

  /**
   * This accessor and the two below each return null while the fragment has no state yet.
   */
  public final Edition getReadingEdition() {
    return state() != null ? state().readingEdition() : null;
  }

  public final DotsShared$WebPageSummary getWebPageSummary() {
    return state() != null ? state().optWebPageSummary() : null;
  }

  public final String getArticleIdentifier() {
    return state() != null ? state().articleIdentifier() : null;
  }

  public final LayoutInflater getThemedLayoutInflater() {
    // Falls back to the fragment's own inflater in any other mode or when nothing is cached.
    if (displayMode == 1 && cachedInflater != null) {
      return cachedInflater;
    }

    return getLayoutInflater();
  }

  /**
   * Copies the current state through its builder with the given value, commits it with changeState
   * and pushes it through uiUpdater; it does nothing while there is no state.
   */
  public final void setUiState(int flagToAdd) {
    if (state() != null) {
      ArticleDrawerFragmentState$Builder newStateBuilder = state().toBuilder();
      newStateBuilder.setUiState$ar$ds(flagToAdd);

      changeState$ar$ds(newStateBuilder.build());

      uiUpdater.update();
    }
  }

  /**
   * Example: 1, 3, 11 and 15 all have bit 0 set and 0 does not, so moving between 3, 11 and 15
   * keeps the views, while 0 to 3 re-renders them.
   */
  private static boolean isFlagSet(int state) {
    return (state & 1) != 0;
  }

  // Returns whether or not action was handled.
  @Override
  public final boolean handleOnBackPressed() {
    // Only the expanded (15) and half-expanded (11) states are consumed, by collapsing to 3;
    // otherwise false is returned and the press is not handled here.
    boolean dismissable = shouldHandleOnBackPressed();
    if (dismissable) {
      setUiState(3);
    }
    return dismissable;
  }

  /** A click on the scrim behind the drawer collapses it, as a back press does. */
  public final void onScrimClick() {
    // Uses the same rule as back presses but returns nothing.
    if (shouldHandleOnBackPressed()) {
      setUiState(3);
    }
  }

  public final boolean shouldHandleOnBackPressed() {
    return getUiState() == 15 || getUiState() == 11;
  }

  /**
   * Rebuilds the actions menu for the given hero action type (the state's own) by binding the
   * drawer again in the state's edition mode.
   */
  public final void updateActionsMenu(int menuHeroActionType) {
    // Reads state() and bindDrawer reads pendingSubscription, so both must already be set; the
    // argument itself is not read.
    bindDrawer(state().getEditionMode());
  }

  /**
   * Binds the drawer actions to the views. For edition modes 1 and 2 the source of the article is
   * also loaded and bound.
   */
  public final void bindDrawer(int editionMode) {
    // The parent container is notified before any views are rebound.
    android.support.v4.app.Fragment fragment = getParentFragment();
    if (fragment instanceof ArticleContainerFragment) {
      ((ArticleContainerFragment) fragment).onDrawerBound();
    }

    ArticleDrawerViewHolder holder = viewHolder;
    DrawerActions actions = drawerActions;
    // The source callback later runs on this token, tying it to the current binding's scope.
    AsyncToken executor = pendingSubscription.token();

    View.OnClickListener iconButtonListener = actions.iconButtonListener;
    // With no icon listener the icon button is left as it was.
    if (iconButtonListener != null) {
      holder.iconButton.setOnClickListener(iconButtonListener);
      holder.iconButton.setVisibility(View.VISIBLE);
      holder.iconButton.setImageResource(2131231904);
      holder.iconButton.setContentDescription(AndroidUtil.getString(2131952808));
    }

    // A GONE header means showsHeader is false: save is then wired to the standalone button,
    // otherwise it becomes the first row after resetActions.
    boolean headerHidden = holder.headerView.getVisibility() == View.GONE;
    if (headerHidden) {
      View.OnClickListener saveListener = actions.saveListener;
      if (saveListener != null) {
        holder.saveButton.setOnClickListener(saveListener);
        holder.saveButton.setVisibility(View.VISIBLE);
        holder.updateSaveButton();
      }
    }
    holder.resetActions();
    if (!headerHidden) {
      boolean saved = DrawerActions.isSaved(holder.fragment.getArticleIdentifier());
      View.OnClickListener saveListener = actions.saveListener;
      BaseAction saveAction;
      if (saveListener == null) {
        saveAction = null;
      } else {
        // The label and icon both depend on whether the article is currently saved.
        saveAction = ArticleActionUtil.create$ar$edu(
            DrawerActions.getSaveLabel(saved), DrawerActions.getSaveIconRes(saved), 1, saveListener);
        saveAction.clickListener = saveListener;
      }
      if (saveAction != null) {
        holder.saveActionView = (ViewGroup) holder.createActionView(saveAction);
        holder.actionsContainer.addView(holder.saveActionView);
      }
    }

    ArticleDrawerFragment drawerFragment = holder.fragment;
    String defaultSourceName = drawerFragment.requireContext().getString(2131952710);
    // Without a summary the label uses a default name string in place of the publisher.
    String sourceName = drawerFragment.getWebPageSummary() != null
        ? drawerFragment.getWebPageSummary().publisher_ : defaultSourceName;
    String sourceLabel = drawerFragment.requireContext().getString(2131952784, sourceName);

    List<BaseAction> menuActions = new ArrayList<>();
    View.OnClickListener menuActionListener = actions.menuActionListener;
    if (menuActionListener != null) {
      BaseAction action = ArticleActionUtil.create$ar$edu(
          AndroidUtil.getString(2131952783), 2131231918, 1, menuActionListener);
      action.clickListener = menuActionListener;
      menuActions.add(action);
    }
    View.OnClickListener sourceListener = actions.sourceListener;
    if (sourceListener != null) {
      BaseAction action = ArticleActionUtil.create$ar$edu(sourceLabel, 2131231944, 1, sourceListener);
      action.clickListener = sourceListener;
      menuActions.add(action);
    }
    // The feature flag selects either one combined text options row or two separate rows; the text
    // option listeners are always non-null after updateViews.
    if (Flags$FeatureFlags.isCombinedTextOptionsEnabled()) {
      View.OnClickListener textOptionsListener = actions.textOptionsListener;
      BaseAction action = ArticleActionUtil.create$ar$edu(
          AndroidUtil.getString(2131952205), 2131231883, 1, textOptionsListener);
      action.clickListener = textOptionsListener;
      menuActions.add(action);
    } else {
      View.OnClickListener firstTextOptionListener = actions.firstTextOptionListener;
      BaseAction firstAction = ArticleActionUtil.create$ar$edu(
          AndroidUtil.getString(2131952792), 2131231883, 1, firstTextOptionListener);
      firstAction.clickListener = firstTextOptionListener;
      menuActions.add(firstAction);
      View.OnClickListener secondTextOptionListener = actions.secondTextOptionListener;
      BaseAction secondAction = ArticleActionUtil.create$ar$edu(
          AndroidUtil.getString(2131952751), 2131231884, 1, secondTextOptionListener);
      secondAction.clickListener = secondTextOptionListener;
      menuActions.add(secondAction);
    }
    for (BaseAction action : menuActions) {
      holder.actionsContainer.addView(holder.createActionView(action));
    }
    // Example: with no article data and the flag on, only the text options row exists, so the
    // count is 1 and the divider is hidden; with the flag off there are two rows and it shows.
    holder.actionsDivider.setVisibility(
        holder.actionsContainer.getChildCount() <= 1 ? View.GONE : View.VISIBLE);

    // Action rows are bound in every mode, but the source is loaded only for edition modes 1 and
    // 2.
    if (editionMode != 1 && editionMode != 2) {
      return;
    }

    ProtoParsers$ParcelableProto proto;
    ArticleFlags articleFlags;
    if (drawerFragment.state() != null
        && (proto = drawerFragment.state().getArticleFlags()) != null) {
      // The flags are parsed from the parcelable proto with an empty extension registry.
      articleFlags = (ArticleFlags) proto.getMessage(ArticleFlags.DEFAULT_INSTANCE, ExtensionRegistryLite.getEmptyRegistry());
    } else {
      articleFlags = null;
    }
    DotsShared$WebPageSummary article = drawerFragment.getWebPageSummary();
    SourceRequest sourceRequest;
    // The request is built from the article when there is one. Otherwise it uses the parsed flags
    // with the edition id and article id, which needs getReadingEdition() to be non-null.
    if (article != null) {
      sourceRequest = new SourceRequest(article, articleFlags);
    } else if (articleFlags != null) {
      sourceRequest = new SourceRequest(
          articleFlags, drawerFragment.getReadingEdition().getEditionId(), drawerFragment.getArticleIdentifier());
    } else {
      sourceRequest = null;
    }
    if (sourceRequest == null) {
      // Without a request the source area is bound with nulls right away.
      holder.bindSource(null, null, editionMode);
    } else {
      SourceCallback callback = new SourceCallback(holder, sourceRequest, editionMode);
      // The holder receives the source when the request's future completes, on the current scope's
      // token.
      Futures.addCallback(sourceRequest.future, callback, executor);
    }
  }

  @Override
  public final void setUpBottomSheet() {
    // The base class sets up first, then uiUpdater pushes the current state before the behavior is
    // configured.
    super.setUpBottomSheet();
    uiUpdater.update();

    // Bottom Sheet Behavior
    BottomSheetBehavior behavior = bottomSheetBehavior;
    behavior.setPeekHeight(AndroidUtil.toPixels(2131165331));
    // The behavior is attached to the container's layout params only after peek height and this
    // field are set.
    behavior.h = true;

    ((CoordinatorLayout.LayoutParams) drawerContainer.getLayoutParams()).setBehavior(behavior);
    // setBottomSheetCallback clears the behavior's existing callbacks, so this becomes the only
    // one.
    DrawerSheetCallback sheetCallback = new DrawerSheetCallback(this);
    Log.w("BottomSheetBehavior",
        "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
    // After clearing, the behavior's callback list holds sheetCallback as its single entry.
    behavior.setBottomSheetCallback(sheetCallback);
    // A DrawerTouchListener handles touches on the container.
    drawerContainer.setOnTouchListener(new DrawerTouchListener());
    // Requests a layout so the newly attached behavior and touch listener take effect.
    drawerContainer.requestLayout();

    // Runs last, so the current uiState is applied to the behavior that is now attached.
    updateBottomSheet();
  }

  public final ArticleParams buildParams() {
    // Params need a summary; without one the result is null.
    if (getWebPageSummary() != null) {
      return ArticleParams.create(getReadingEdition(), getWebPageSummary(), null, null);
    }

    return null;
  }

  @Override
  public final void handleStateChange(Object newState, Object oldState) {
    // Both states are cast, so only ArticleDrawerFragmentState values (or null) can be passed in.
    updateViews((ArticleDrawerFragmentState) newState, (ArticleDrawerFragmentState) oldState);
  }
}
