package com.google.apps.dots.android.modules.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.stitch.lifecycle.Lifecycle$LifecycleEvent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.ArrayList;

/**
 * A {@link NSFragment} which has a lifecycle based on a state machine. As the result of either
 * external stimuli or internal state changes, the state of a fragment will change from one state to
 * another. New states are added to a stack and back navigation will be handled by
 * popping states off the stack.
 *
 * @param <S> The type of the state
 */
public abstract class StatefulFragment<S extends Parcelable> extends NSFragment
  implements StatefulFragmentInterfaces$UpdateViews<S>, StatefulFragmentInterfaces$OnViewCreated {

  public static final int StatefulFragment$ar$NoOp = 0;

  protected final int fragmentLayoutResId;
  /**
   * Created once per fragment; only its enabled flag changes, following the stack depth.
   */
  private final StatefulFragment$StatefulFragmentOnBackPressedCallback statefulFragmentOnBackPressedCallback =
    new StatefulFragment$StatefulFragmentOnBackPressedCallback(this);

  private Parcelable defaultState;
  private final String stateExtraKey;
  /**
   * The last element is the current state, and state() reads it. The stack is empty only until the
   * first state is set.
   */
  private ArrayList<Parcelable> stateStack = new ArrayList<>();
  private Lifecycle$LifecycleEvent onViewCreated;
  private Lifecycle$LifecycleEvent updateViews;
  /**
   * Set while updateViews runs for a state change. Nested changeState calls are then ignored, and
   * nested push or pop calls fail their precondition.
   */
  public boolean isChangingState;
  public Bundle initialState;

  /**
   * Constructor.
   * @param defaultState the default state to enter if there is no arguments passed into this
   *                     fragment, which means there is no data that is needed to construct a
   *                     specific state.
   * @param tag the key under which the states are stored in the arguments and saved state.
   */
  protected StatefulFragment(S defaultState, String tag, int fragmentLayoutResFile) {
    this.stateExtraKey = tag;
    fragmentLayoutResId = fragmentLayoutResFile;
    this.defaultState = defaultState;
  }

  /**
   * A helper function which should be called whenever {@link #stateStack} update.
   */
  private void updateOnBackPressedCallback() {
    // Enabled only while there is something to pop. With one state left, back presses go to the
    // dispatcher's other handlers.
    statefulFragmentOnBackPressedCallback.setEnabled(stateStack.size() > 1);
  }

  /**
   * Enters the state: pushed onto the back stack when addToBackStack (a page the user turned to),
   * else in place of the current one.
   */
  public final void changeState(S state, boolean addToBackStack) {
    if (addToBackStack) {
      pushState(state, false);
    } else {
      changeState$ar$ds(state);
    }
  }

  /**
   * Replaces the current state without affecting the back stack.
   *
   * @param state the state to change.
   */
  public final void changeState$ar$ds(final Parcelable state) {
    // Equal states are a no-op, including two nulls. No view update runs and the guard flag is not
    // touched.
    if (Objects.equal(state(), state)) {
      logd().d("state unchanged");
      return;
    }

    // A change requested during another change's view update is dropped silently. pushState and
    // popStateIfPossible throw in that case instead.
    if (isChangingState) {
      return;
    }

    isChangingState = true;

    final Parcelable oldState = state();

    // On an empty stack the state becomes the only entry. Otherwise only the top is replaced, so
    // the back behaviour is unchanged.
    if (stateStack.isEmpty()) {
      stateStack.add(state);
    } else {
      stateStack.set(stateStack.size() - 1, state);
    }

    logd().d("changeState: %s", state);

    tagRootViewWithAnalytics();

    updateViewsInternal(state, oldState);

    isChangingState = false;

    updateOnBackPressedCallback();
  }

  @Override
  public final View doOnCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Must run before the fallback to defaultState below.
    Parcelable overriddenDefaultState = overrideDefaultState();
    if (overriddenDefaultState != null) {
      defaultState = overriddenDefaultState;
    }

    View view = inflater.inflate(fragmentLayoutResId, container, false);
    // Set before the first state change below, which tags the root view.
    rootView = view;

    // onViewCreated will make view setup that doesn't depend on state
    Lifecycle$LifecycleEvent viewCreatedEvent = new StatefulFragment$$ExternalSyntheticLambda0(view);
    lifecycle.addLifecycleEvent$ar$ds(viewCreatedEvent);
    // Kept so onDestroyView can unregister it; the event holds this view.
    onViewCreated = viewCreatedEvent;
    onViewCreated(view);

    // Saved instance state is tried first, so a recreated fragment restores its saved stack.
    // Arguments are checked only when the saved state lacks the key. The default state is used
    // only when neither bundle has it.
    if (!((savedInstanceState != null && handleExtras(savedInstanceState))
        || (getArguments() != null && handleExtras(getArguments())))) {
      changeState$ar$ds(defaultState);
    }

    // Registered with this fragment as lifecycle owner, so the callback is tied to the fragment's
    // lifecycle.
    requireActivity().getOnBackPressedDispatcher()
      .addCallback(this, statefulFragmentOnBackPressedCallback);

    this.setHasOptionsMenu(getHasOptionsMenu());

    return view;
  }

  /**
   * Handle arguments if they exist.
   * @param extra the bundle for extra.
   * @return {@code true} if {@code extra} contains the state extra key
   */
  public final boolean handleExtras(Bundle extra) {
    // extra must not be null.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(extra);

    logd().d("Got extras: %s", extra);

    if (!extra.containsKey(stateExtraKey)) {
      return false;
    }

    initialState = extra;
    // Absent flag reads as false, which always takes the replace branch.
    boolean isStartedByNotification = extra.getBoolean("addToBackStack", false);

    Object states = extra.get(stateExtraKey);
    ArrayList<Parcelable> stateList;

    // The key holds a list when written by onSaveInstanceState or setInitialState, or a single
    // Parcelable. A single state becomes a one-element list.
    if (states instanceof ArrayList) {
      stateList = (ArrayList<Parcelable>) states;
    } else {
      stateList = new ArrayList<>();
      stateList.add((Parcelable) states);
    }

    // Push onto the back stack only when asked to, the activity is started and the fragment
    // already holds a non-default state; otherwise replace the whole stack.
    if (isStartedByNotification
        && getNSActivity().isActivityStarted()
        && !(stateStack.isEmpty() || Objects.equal(defaultState, state()))) {
      // Only the first state of the list is pushed; the rest are ignored.
      pushState(stateList.get(0), false);
    } else {
      Preconditions.checkState(!isChangingState);
      isChangingState = true;

      final Parcelable oldState = state();
      // Replacing the stack discards every state held before. An empty list leaves state() null
      // and passes null to updateViews.
      stateStack = stateList;
      final Parcelable state = state();

      logd().d("changeState: %s", state);

      tagRootViewWithAnalytics();

      updateViewsInternal(state, oldState);

      isChangingState = false;

      updateOnBackPressedCallback();
    }

    // Need to null this out so we don't handle the same extra again if re-entered.
    initialState = null;

    return true;
  }

  /**
   * Logs an incoming result bundle.
   *
   * @param data the result bundle
   */
  public void handleUpcomingResult$ar$ds(final Bundle data) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(data);
    logd().d("Got extras: %s", data);
    upcomingState = new Bundle(data);
  }

  /** The result bundle a returning screen handed back (see handleUpcomingResult); null until one. */
  public final Bundle getUpcomingState() {
    return upcomingState;
  }

  private Bundle upcomingState;

  /**
   * An internal function to update view with latest state available.
   * @param state the latest state
   * @param prevState the previous state prior the state change
   */
  private void updateViewsInternal(final Parcelable state, final Parcelable prevState) {
    // At most one updateViews event stays registered: the one for the latest state.
    if (updateViews != null) {
      lifecycle.removeLifecycleEvent(updateViews);
    }

    Lifecycle$LifecycleEvent updateViewsEvent =
      new StatefulFragment$$ExternalSyntheticLambda1(state, prevState);
    lifecycle.addLifecycleEvent$ar$ds(updateViewsEvent);
    updateViews = updateViewsEvent;

    // Unchecked casts: every stack entry must be of type S.
    updateViews((S) state, (S) prevState);
  }

  /**
   * Return menu status for further {@link #onCreateOptionsMenu(Menu, MenuInflater)} and
   * {@link #onPrepareOptionsMenu(Menu)}.
   */
  protected abstract boolean getHasOptionsMenu();

  @Override
  public abstract void onViewCreated(final View rootView);

  @Override
  public abstract void updateViews(final S state, final S oldState);

  protected abstract Logd logd();

  /**
   * Whether the fragment shows as a bottom sheet (the article drawer overrides it). No file of the
   * tree reads it yet; default: no.
   */
  protected boolean isSheetEnabled() {
    return false;
  }

  /**
   * Hook to set up the fragment's bottom sheet (the article drawer overrides it). No file of the
   * tree calls it yet; by default nothing happens.
   */
  public void setUpBottomSheet() {
  }

  /**
   * Hook for a fragment told of each state change (the article drawer overrides it). No file of the
   * tree calls it yet; by default nothing happens.
   */
  public void handleStateChange(Object newState, Object oldState) {
  }

  /**
   * Returns true only when a different state was popped.
   */
  public boolean handleOnBackPressed() { return popStateIfPossible(); }

  @Override
  public void onDestroyView() {
    // Unregisters both events so the lifecycle stops holding the destroyed view.
    if (onViewCreated != null) {
      lifecycle.removeLifecycleEvent(onViewCreated);
      onViewCreated = null;
    }

    if (updateViews != null) {
      lifecycle.removeLifecycleEvent(updateViews);
      updateViews = null;
    }

    super.onDestroyView();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The whole stack is saved under the key handleExtras reads, so restoring rebuilds the full
    // back stack.
    outState.putParcelableArrayList(stateExtraKey, stateStack);
  }

  /** Returns overridden state, or null if it does not override state. */
  protected Parcelable overrideDefaultState() {
    // Null keeps the default state given to the constructor.
    return null;
  }

  /**
   * Handle popping the current state and return to the previous state. Returns false if there is
   * no different state left to return to.
   */
  public final boolean popStateIfPossible() {
    // Throws if called during a state change.
    Preconditions.checkState(!isChangingState);

    final Parcelable oldState = state();

    // Drops entries equal to the current state until a different one is on top. From [A, B, B] on
    // B, it pops to A and leaves [A]. From [A, A], it leaves [A] and returns false with no view
    // update.
    while (stateStack.size() > 1) {
      stateStack.remove(stateStack.size() - 1);
      final Parcelable state = state();
      if (!state.equals(oldState)) {
        isChangingState = true;

        logd().d("popState: %s", state);

        tagRootViewWithAnalytics();

        updateViewsInternal(state, oldState);

        isChangingState = false;

        updateOnBackPressedCallback();

        return true;
      }
    }

    return false;
  }

  /**
   * Push a state to the backstack in this activity. This will cause this activity to transition to
   * a new state.
   *
   * @param newState the state which will be created from.
   * @param removeExisting whether an equal state already on the stack is removed first.
   */
  public final void pushState(final Parcelable newState, boolean removeExisting) {
    // Throws if called during a state change.
    Preconditions.checkState(!isChangingState);

    // Pushing the current top is a no-op with a warning.
    if (Objects.equal(state(), newState)) {
      logd().w("Trying to push the same state");
      return;
    }

    isChangingState = true;

    final Parcelable oldState = state();

    // Moves the first equal entry to the top. [A, B, C] pushing A with removeExisting gives [B, C,
    // A].
    if (removeExisting && stateStack.contains(newState)) {
      stateStack.remove(newState);
    }

    stateStack.add(newState);

    logd().d("pushState: %s", newState);

    tagRootViewWithAnalytics();

    updateViewsInternal(newState, oldState);

    isChangingState = false;

    updateOnBackPressedCallback();
  }

  /**
   * Sets the initial state of the fragment
   *
   * @param state Initial {@link Parcelable} state to set
   */
  final public void setInitialState(Parcelable state) {
    Class<?> defClazz = getClass();
    // The subclass's class loader is set on the bundle so the state Parcelable can be
    // unmarshalled.
    Bundle bundle = new Bundle(defClazz.getClassLoader());

    ArrayList<Parcelable> bundleState = new ArrayList<>();
    bundleState.add(state);
    // Stored as a one-element list; handleExtras usually replaces the whole stack with it.
    bundle.putParcelableArrayList(stateExtraKey, bundleState);

    setArguments(bundle);
    // A fragment a layout made already has its view (and read its arguments): it takes the state now.
    if (rootView != null) {
      handleExtras(bundle);
    }
  }

  /**
   * Return the current state which is the top of the stack.
   *
   * @return the current state which is the top of the stack.
   */
  @SuppressWarnings("unchecked")
  public final S state() {
    return stateStack.isEmpty() ?
      null : (S) stateStack.get(stateStack.size() - 1);
  }

}
