/*
 * Gets the generated Hilt activity component and fills the fields of PrimaryFragmentActivity from
 * it, mostly from its singleton providers, before super.onCreate runs. It then sets a FrameLayout
 * with a fixed id as the content view and commits nextFragment into that frame. A test must assign
 * nextFragment before building this activity.
 */
package host;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.impl.GrowthKitCallbacksManagerImpl;
import com.google.android.libraries.logging.ve.VisualElements;
import com.google.apps.dots.android.modules.app.util.AppVisibilityUtil;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import dagger.internal.DoubleCheck;
import com.google.apps.dots.android.modules.activity.impl.PrimaryFragmentActivity;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * A plain host of the tests for a screen (fragment) that nothing in the program opens: an activity
 * of the program's kind, given the activity parts the generated component gives the others, that
 * shows the fragment set in {@link #nextFragment} as its content.
 */
public class FragmentHostActivity extends PrimaryFragmentActivity {
  /**
   * The id given to the content frame, which is also the container the fragment transaction adds
   * into.
   */
  public static final int CONTENT_ID = 0x7e000001;
  /**
   * Static and read in onCreate, so it has to be set before the activity is created; nothing here
   * clears it.
   */
  public static Fragment nextFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Casting to the generated component class gives access to singletonCImpl's providers and to
    // the component's activity-level methods.
    DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl component =
        (DaggerNSApplication_HiltComponents_SingletonC$ActivityCImpl)
            new ActivityComponentManager(this).generatedComponent();
    visualElements = (VisualElements) component.singletonCImpl.visualElementsProvider.get();
    gCoreAccountManagerDelegate = component.accountMenuManagerDelegate();
    preferences = (Preferences) component.singletonCImpl.preferencesImplProvider.get();
    flushables = component.setOfNSActivityFlushable();
    clientStreamz = (ClientStreamz) component.singletonCImpl.clientStreamzProvider.get();
    appVisibilityUtil = (AppVisibilityUtil) component.singletonCImpl.appVisibilityUtilProvider.get();
    // DoubleCheck.lazy wraps the provider, so the system-health util is fetched on first get()
    // rather than now.
    systemHealthUtil = DoubleCheck.lazy(component.singletonCImpl.getSystemHealthUtilProvider);
    gkCallbackManager$ar$class_merging = (GrowthKitCallbacksManagerImpl)
        component.singletonCImpl.growthKitCallbacksManagerImplProvider.get();
    // The fields are assigned first, so they are already in place when the base class's creation
    // runs.
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    content.setId(CONTENT_ID);
    setContentView(content);
    // commitNow adds the fragment synchronously, so it is already attached when onCreate returns.
    getSupportFragmentManager().beginTransaction().add(CONTENT_ID, nextFragment).commitNow();
  }

  @Override
  protected int getActionBarDisplayOptions() {
    // Zero sets no action-bar display options.
    return 0;
  }

  @Override
  public Bundle getHelpFeedbackInfo() {
    // An empty bundle: this host gives no extra help or feedback data.
    return new Bundle();
  }
}
