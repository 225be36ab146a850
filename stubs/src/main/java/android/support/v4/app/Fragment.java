// Stand-in for the support library's Fragment: a piece of a FragmentActivity's screen that its
// FragmentManager attaches, creates, gives a view in a container, and moves with the host's
// lifecycle.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory, FragmentNames {
  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  private final ViewModelStore viewModelStore = new ViewModelStore();
  FragmentActivity host;
  FragmentManager fragmentManager;
  FragmentManager childFragmentManager;
  Bundle arguments;
  String tag;
  int containerId;
  ViewGroup container;
  View view;
  boolean added;
  boolean created;
  boolean removing;
  LayoutInflater layoutInflater;
  Fragment parentFragment;
  boolean menuVisible = true;
  boolean userVisibleHint = true;
  /** The state a new instance is created from (setInitialSavedState), until its views exist. */
  Bundle savedFragmentState;
  /** Names this fragment for putFragment and getFragment. */
  final String who = java.util.UUID.randomUUID().toString();
  private Object enterTransition;
  private Object exitTransition;
  private Object reenterTransition;
  private Object returnTransition;
  private Object sharedElementEnterTransition;
  private Object sharedElementReturnTransition;
  /** True from postponeEnterTransition until startPostponedEnterTransition. */
  private boolean enterTransitionPostponed;

  /** The layout onCreateView inflates when a subclass gives one (0: none). */
  private int contentLayoutId;

  public Fragment() {}

  public Fragment(int contentLayoutId) {
    this.contentLayoutId = contentLayoutId;
  }

  public Object getHost() {
    return host;
  }

  public final FragmentActivity getActivity() {
    return host;
  }

  public final FragmentActivity requireActivity() {
    if (host == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
    }
    return host;
  }

  public Context getContext() {
    return host;
  }

  public final Context requireContext() {
    Context context = getContext();
    if (context == null) {
      throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }
    return context;
  }

  public final Resources getResources() {
    return requireContext().getResources();
  }

  public final String getString(int resId) {
    return getResources().getString(resId);
  }

  public final String getString(int resId, Object... formatArgs) {
    return getResources().getString(resId, formatArgs);
  }

  public final CharSequence getText(int resId) {
    return getResources().getText(resId);
  }

  public void setArguments(Bundle args) {
    this.arguments = args;
  }

  public final Bundle getArguments() {
    return arguments;
  }

  public final Bundle requireArguments() {
    if (arguments == null) {
      throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
    }
    return arguments;
  }

  public final String getTag() {
    return tag;
  }

  public final int getId() {
    return containerId;
  }

  public final boolean isAdded() {
    return host != null && added;
  }

  public final boolean isRemoving() {
    return removing;
  }

  public final boolean isDetached() {
    return host == null;
  }

  public final boolean isResumed() {
    return lifecycleRegistry.getCurrentState() == Lifecycle.State.RESUMED;
  }

  public final boolean isVisible() {
    return isAdded() && view != null && view.getWindowToken() != null
        && view.getVisibility() == View.VISIBLE;
  }

  public View getView() {
    return view;
  }

  public final View requireView() {
    if (view == null) {
      throw new IllegalStateException("Fragment " + this + " did not return a View.");
    }
    return view;
  }

  public final FragmentManager getFragmentManager() {
    return fragmentManager;
  }

  public final FragmentManager getParentFragmentManager() {
    if (fragmentManager == null) {
      throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
    }
    return fragmentManager;
  }

  public final FragmentManager getChildFragmentManager() {
    if (childFragmentManager == null) {
      childFragmentManager = new FragmentManager();
      if (host != null) {
        childFragmentManager.attachHost(host, this);
      }
      // First asked for once this fragment has started: its children follow its state from now.
      if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        childFragmentManager.dispatchState(lifecycleRegistry.getCurrentState());
      }
    }
    return childFragmentManager;
  }

  public final Fragment getParentFragment() {
    return parentFragment;
  }

  private boolean retainInstance;

  public void setRetainInstance(boolean retain) {
    retainInstance = retain;
  }

  public final boolean getRetainInstance() {
    return retainInstance;
  }

  public void setMenuVisibility(boolean menuVisible) {
    if (this.menuVisible != menuVisible && hasOptionsMenu) {
      invalidateHostMenu();
    }
    this.menuVisible = menuVisible;
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    this.userVisibleHint = isVisibleToUser;
  }

  public boolean getUserVisibleHint() {
    return userVisibleHint;
  }

  /**
   * Called when the fragment is created from a layout's fragment tag, with the tag's attributes, before
   * onCreate; the base keeps nothing of them.
   */
  public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {}

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = LayoutInflater.from(host).cloneInContext(host);
    // As the library does: a fragment tag in this fragment's layout adds a child fragment.
    inflater.setFactory2(new LayoutInflater.Factory2() {
      @Override
      public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return "fragment".equals(name)
            ? FragmentActivity.inflateFragmentTag(getChildFragmentManager(), context, attrs)
            : null;
      }

      @Override
      public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
      }
    });
    return inflater;
  }

  public final LayoutInflater getLayoutInflater() {
    if (layoutInflater == null) {
      layoutInflater = onGetLayoutInflater(null);
    }
    return layoutInflater;
  }

  public void startActivity(Intent intent) {
    requireActivity().startActivity(intent);
  }

  public void startActivityForResult(Intent intent, int requestCode) {
    requireActivity().startActivityForResult(intent, requestCode);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {}

  public void onAttach(Context context) {
    if (context instanceof Activity) {
      onAttach((Activity) context);
    }
  }

  @Deprecated
  public void onAttach(Activity activity) {}

  public void onCreate(Bundle savedInstanceState) {}

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, container, false) : null;
  }

  public void onViewCreated(View view, Bundle savedInstanceState) {}

  public void onActivityCreated(Bundle savedInstanceState) {}

  /** Called once the new view's saved state (if any) has been restored into it. */
  public void onViewStateRestored(Bundle savedInstanceState) {}

  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroyView() {}

  public void onDestroy() {}

  public void onDetach() {}

  public void onSaveInstanceState(Bundle outState) {}

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }

  /** The lifecycle of the fragment's view; here the view lives as long as the fragment. */
  public LifecycleOwner getViewLifecycleOwner() {
    return this;
  }

  @Override
  public ViewModelStore getViewModelStore() {
    return viewModelStore;
  }

  @Override
  public ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.NewInstanceFactory();
  }

  /** Steps this fragment up or down to the given state, running each callback on the way. */
  final void moveToState(Lifecycle.State target) {
    Lifecycle.State state = lifecycleRegistry.getCurrentState();
    if (target.isAtLeast(Lifecycle.State.CREATED) && !created) {
      layoutInflater = null;
      onAttach((Context) host);
      onCreate(savedFragmentState);
      created = true;
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
      view = onCreateView(getLayoutInflater(), container, savedFragmentState);
      if (view != null) {
        if (container != null && view.getParent() == null) {
          container.addView(view);
        }
        FragmentManager.VIEW_FRAGMENTS.put(view, this);
        onViewCreated(view, savedFragmentState);
      }
      onActivityCreated(savedFragmentState);
      if (view != null) {
        onViewStateRestored(savedFragmentState);
      }
      savedFragmentState = null;
      if (childFragmentManager != null) {
        childFragmentManager.attachHost(host, this);
      }
      state = Lifecycle.State.CREATED;
    }
    if (target.isAtLeast(Lifecycle.State.CREATED) && created && view == null && onBackStack) {
      // Back from the back stack: the fragment makes its view again.
      onBackStack = false;
      view = onCreateView(getLayoutInflater(), container, null);
      if (view != null) {
        if (container != null && view.getParent() == null) {
          container.addView(view);
        }
        FragmentManager.VIEW_FRAGMENTS.put(view, this);
        onViewCreated(view, null);
      }
      onActivityCreated(null);
      if (view != null) {
        onViewStateRestored(null);
      }
    }
    if (target.isAtLeast(Lifecycle.State.STARTED) && !state.isAtLeast(Lifecycle.State.STARTED)) {
      onStart();
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
      state = Lifecycle.State.STARTED;
    }
    if (target == Lifecycle.State.RESUMED && state != Lifecycle.State.RESUMED) {
      onResume();
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
      state = Lifecycle.State.RESUMED;
    }
    if (!target.isAtLeast(Lifecycle.State.RESUMED) && state == Lifecycle.State.RESUMED) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
      onPause();
      state = Lifecycle.State.STARTED;
    }
    if (!target.isAtLeast(Lifecycle.State.STARTED) && state == Lifecycle.State.STARTED) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      onStop();
      state = Lifecycle.State.CREATED;
    }
    if (!target.isAtLeast(Lifecycle.State.CREATED) && created) {
      if (childFragmentManager != null) {
        childFragmentManager.dispatchState(Lifecycle.State.DESTROYED);
      }
      if (view != null) {
        onDestroyView();
        if (view.getParent() instanceof ViewGroup) {
          ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
      }
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      onDestroy();
      viewModelStore.clear();
      onDetach();
      created = false;
    }
    if (childFragmentManager != null && target != Lifecycle.State.DESTROYED) {
      childFragmentManager.dispatchState(target);
    }
  }

  /** Whether the fragment was removed by a transaction on the back stack: it keeps its state. */
  boolean onBackStack;

  /** Stops the fragment and drops its view, keeping it created for a pop of the back stack. */
  final void moveToBackStack() {
    moveToState(Lifecycle.State.CREATED);
    if (view != null) {
      onDestroyView();
      if (view.getParent() instanceof ViewGroup) {
        ((ViewGroup) view.getParent()).removeView(view);
      }
      FragmentManager.VIEW_FRAGMENTS.remove(view);
      view = null;
    }
    onBackStack = true;
  }

  // Added here (stitch's ObservableFragment overrides these).
  private boolean hasOptionsMenu;

  public void onConfigurationChanged(android.content.res.Configuration newConfig) {}

  public void onLowMemory() {}

  public LoaderManager getLoaderManager() {
    return LoaderManager.getInstance(this);
  }

  public void onCreateContextMenu(android.view.ContextMenu menu, View v, android.view.ContextMenu.ContextMenuInfo menuInfo) {
    if (getActivity() != null) {
      getActivity().onCreateContextMenu(menu, v, menuInfo);
    }
  }

  public void setHasOptionsMenu(boolean hasMenu) {
    if (hasOptionsMenu != hasMenu) {
      invalidateHostMenu();
    }
    this.hasOptionsMenu = hasMenu;
  }

  /** Has the host make its options menu again, as this fragment's part in it changed. */
  final void invalidateHostMenu() {
    if (isAdded() && !hidden) {
      host.supportInvalidateOptionsMenu();
    }
  }

  public final boolean hasOptionsMenu() {
    return hasOptionsMenu;
  }

  /** The fragment's options menu items; none here. */
  public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {}

  /** Readies the fragment's items each time the options menu is shown; nothing here. */
  public void onPrepareOptionsMenu(android.view.Menu menu) {}

  /** Whether the fragment handled the selected menu item; not here. */
  public boolean onOptionsItemSelected(android.view.MenuItem item) {
    return false;
  }

  /** The shrinker's name for getActivity. */
  public final FragmentActivity getLifecycleActivity() {
    return host;
  }

  public void setInitialSavedState(Fragment$SavedState state) {
    if (added) {
      throw new IllegalStateException("Fragment already added");
    }
    savedFragmentState = state == null ? null : state.state;
  }

  /** The shrinker's name for setInitialSavedState. */
  public void am(Fragment$SavedState state) {
    setInitialSavedState(state);
  }

  /**
   * A shrunk name of a lifecycle callback that ManageLibraryGroupFragment overrides (it calls super
   * first, then rebinds its cards). Which callback it stands for is not known, so the stand-in never
   * calls it.
   */
  public void ae() {}

  public void setEnterTransition(Object transition) {
    enterTransition = transition;
  }

  public Object getEnterTransition() {
    return enterTransition;
  }

  public void setExitTransition(Object transition) {
    exitTransition = transition;
  }

  public Object getExitTransition() {
    return exitTransition;
  }

  public void setReenterTransition(Object transition) {
    reenterTransition = transition;
  }

  public Object getReenterTransition() {
    return reenterTransition;
  }

  public void setReturnTransition(Object transition) {
    returnTransition = transition;
  }

  public Object getReturnTransition() {
    return returnTransition;
  }

  public void setSharedElementEnterTransition(Object transition) {
    sharedElementEnterTransition = transition;
  }

  public Object getSharedElementEnterTransition() {
    return sharedElementEnterTransition;
  }

  public void setSharedElementReturnTransition(Object transition) {
    sharedElementReturnTransition = transition;
  }

  public Object getSharedElementReturnTransition() {
    return sharedElementReturnTransition;
  }

  /** Holds the enter transition back until startPostponedEnterTransition. */
  public void postponeEnterTransition() {
    enterTransitionPostponed = true;
  }

  public void startPostponedEnterTransition() {
    enterTransitionPostponed = false;
  }

  private SharedElementCallback enterSharedElementCallback;
  private SharedElementCallback exitSharedElementCallback;

  public void setEnterSharedElementCallback(SharedElementCallback callback) {
    enterSharedElementCallback = callback;
  }

  public void setExitSharedElementCallback(SharedElementCallback callback) {
    exitSharedElementCallback = callback;
  }

  // Added here (the share UI asks for the contacts permission through its fragment): the
  // request and the rationale go through the fragment's activity.
  public final void requestPermissions(String[] permissions, int requestCode) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.requestPermissions(permissions, requestCode);
    }
  }

  public boolean shouldShowRequestPermissionRationale(String permission) {
    FragmentActivity activity = getActivity();
    return activity != null && activity.shouldShowRequestPermissionRationale(permission);
  }

  // Added here: the answer to a permission request, handed on by the fragment's activity.
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
  }

  private Fragment targetFragment;
  private int targetRequestCode;

  /** The fragment that gets this one's result (the support API; kept as given). */
  public void setTargetFragment(Fragment fragment, int requestCode) {
    this.targetFragment = fragment;
    this.targetRequestCode = requestCode;
  }

  /** Set by a committed hide, cleared by show. */
  boolean hidden;

  /** Whether the fragment was hidden by a transaction's hide (its view is then gone). */
  public final boolean isHidden() {
    return hidden;
  }
}
