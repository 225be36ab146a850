package com.google.android.libraries.onegoogle.accountmenu.bento;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDialogFragment;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.libraries.onegoogle.common.LateInitializationHelper;

/**
 * The account menu's dialog fragment. AccountMenuFragmentManager binds it (it sets the fragment's
 * injectables and the app's state, then initializes it), and BentoIntentLauncherBinder launches the
 * menu's intents through it: through the result launcher when one is registered, else through the
 * host fragment, with the result context kept for the result.
 */
public final class BentoFragment extends AppCompatDialogFragment
    implements IntentLauncherContext, LateInitializationHelper.Initializable {
  /** What the fragment component built for this fragment; set by the account menu manager. */
  public FragmentInjectables fragmentInjectables;

  /** The app's state and callbacks for the menu; set by the account menu manager. */
  public AppStateDataInterface appStateDataInterface;

  /** Holds work back until both of the fields above are set. */
  public final LateInitializationHelper lateInitializationHelper = new LateInitializationHelper(this);

  /** The context of the intent last launched, for its result. */
  public ActivityResultContext activityResultContext;

  /** Launches intents for a result; while null, the host fragment starts them. */
  public ActivityResultLauncher activityResultLauncher;

  /** The fragment that starts the menu's intents: this one. */
  public final Fragment hostFragment = this;

  @Override
  public boolean isInitialized() {
    return fragmentInjectables != null && appStateDataInterface != null;
  }
}
