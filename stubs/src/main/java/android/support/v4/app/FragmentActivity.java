// Stand-in for the support library's FragmentActivity: a ComponentActivity whose
// FragmentManager follows its lifecycle and whose fragments take part in its options menu.
package android.support.v4.app;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

public class FragmentActivity extends ComponentActivity {
  private final FragmentManager fragments = new FragmentManager();

  public FragmentActivity() {
    fragments.attachHost(this, null);
    // Back pops the fragments' back stack first (callbacks added later still come before it).
    getOnBackPressedDispatcher().addCallback(backStackCallback);
    fragments.addOnBackStackChangedListener(
        () -> backStackCallback.setEnabled(fragments.getBackStackEntryCount() > 0));
  }

  /** What a subclass keeps across a configuration change (none by default). */
  public Object onRetainCustomNonConfigurationInstance() {
    return null;
  }

  /** What the activity this one replaces kept through onRetainCustomNonConfigurationInstance. */
  public Object getLastCustomNonConfigurationInstance() {
    return getLastNonConfigurationInstance();
  }

  @Override
  public Object onRetainNonConfigurationInstance() {
    return onRetainCustomNonConfigurationInstance();
  }

  private final androidx.activity.OnBackPressedCallback backStackCallback =
      new androidx.activity.OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
          fragments.popBackStackImmediate();
        }
      };

  /**
   * A layout's {@code <fragment>} tag: a container under the tag's id and size stands in the layout,
   * and the named fragment is added to it (the transaction runs once the layout is the content).
   */
  @Override
  public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
    if (!"fragment".equals(name)) {
      return super.onCreateView(parent, name, context, attrs);
    }
    return inflateFragmentTag(fragments, context, attrs);
  }

  /** A fragment tag's container, with the named fragment added to the given manager at once. */
  static View inflateFragmentTag(FragmentManager fragments, Context context, AttributeSet attrs) {
    String androidNs = "http://schemas.android.com/apk/res/android";
    String className = attrs.getAttributeValue(androidNs, "name");
    if (className == null) {
      className = attrs.getAttributeValue(null, "class");
    }
    FrameLayout container = new FrameLayout(context, attrs);
    int id = container.getId();
    if (fragments.findFragmentById(id) == null) {
      Fragment fragment = fragments.getFragmentFactory().instantiate(context.getClassLoader(), className);
      // As the library does for a layout's fragment: added at once, so the activity finds it by id
      // as soon as its layout is set.
      fragments.addInLayout(fragment, container, attrs.getAttributeValue(androidNs, "tag"));
    }
    return container;
  }

  public FragmentManager getSupportFragmentManager() {
    return fragments;
  }

  private final MutableLiveData<Object> stateStore = new MutableLiveData<>();

  /** The activity's shared state, which its fragments observe (the article drawer does). */
  public MutableLiveData<Object> getStateStore() {
    return stateStore;
  }

  /** Whether the activity's state is saved, as its fragment manager tells (the home activity asks). */
  public boolean isStateSaved() {
    return fragments.isStateSaved();
  }

  // Added here: the fragments ask for permissions through this activity, so its answer is
  // handed on to them.
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    for (Fragment fragment : fragments.getFragments()) {
      fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    fragments.dispatchState(Lifecycle.State.CREATED);
  }

  @Override
  protected void onStart() {
    super.onStart();
    fragments.executePendingTransactions();
    fragments.dispatchState(Lifecycle.State.STARTED);
  }

  @Override
  protected void onResume() {
    super.onResume();
    fragments.executePendingTransactions();
    fragments.dispatchState(Lifecycle.State.RESUMED);
  }

  @Override
  protected void onPause() {
    fragments.dispatchState(Lifecycle.State.STARTED);
    super.onPause();
  }

  @Override
  protected void onStop() {
    fragments.dispatchState(Lifecycle.State.CREATED);
    super.onStop();
  }

  @Override
  protected void onDestroy() {
    fragments.dispatchState(Lifecycle.State.DESTROYED);
    super.onDestroy();
  }

  // Added here (stitch's ObservableFragmentActivity overrides it): called when a fragment attaches.
  public void onAttachFragment(Fragment fragment) {}

  public LoaderManager getSupportLoaderManager() {
    return LoaderManager.getInstance(this);
  }

  public void supportInvalidateOptionsMenu() {
    invalidateOptionsMenu();
  }

  /** The options menu: the activity's own items first, then its fragments'. */
  @Override
  public boolean onCreatePanelMenu(int featureId, Menu menu) {
    boolean show = super.onCreatePanelMenu(featureId, menu);
    return featureId == Window.FEATURE_OPTIONS_PANEL
        ? fragments.dispatchOptionsMenu(menu, getMenuInflater()) | show : show;
  }

  @Override
  public boolean onPreparePanel(int featureId, View view, Menu menu) {
    boolean show = super.onPreparePanel(featureId, view, menu);
    return featureId == Window.FEATURE_OPTIONS_PANEL ? fragments.dispatchOptionsMenu(menu, null) | show : show;
  }

  /** A chosen options item: the activity's own handling first, then its fragments'. */
  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    return super.onMenuItemSelected(featureId, item)
        || featureId == Window.FEATURE_OPTIONS_PANEL && fragments.dispatchOptionsItemSelected(item);
  }

  public void supportFinishAfterTransition() {
    finishAfterTransition();
  }

  public void setEnterSharedElementCallback(SharedElementCallback callback) {
    setEnterSharedElementCallback(callback == null ? null : callback.toPlatform());
  }

  public void setExitSharedElementCallback(SharedElementCallback callback) {
    setExitSharedElementCallback(callback == null ? null : callback.toPlatform());
  }
}
