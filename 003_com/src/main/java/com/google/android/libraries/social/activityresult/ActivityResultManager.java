/*
 * Routes activity results to handlers keyed by the original request code. Results arrive two ways:
 * while resumed, the manager is a listener on ActivityResultReceiver and gets each result as it
 * comes, mapping the safe code back through RequestCodeHelper; on resume it also drains results
 * the receiver stored while no listener claimed them. onAttachBinder must run before onResume and
 * before any result arrives, since both paths use the collaborators it fetches.
 */
package com.google.android.libraries.social.activityresult;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.libraries.stitch.binder.Binder;
import com.google.android.libraries.stitch.binder.lifecycle.BinderLifecycleInterfaces;
import com.google.android.libraries.stitch.binder.lifecycle.autobinder.ActivityAutoBinder;
import com.google.android.libraries.stitch.binder.lifecycle.support.autobinder.FragmentAutoBinder;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;

import java.util.List;

/**
 * Manages activity results and will pass the values to the appropriate
 * {@link ActivityResultHandler}.
 */
public class ActivityResultManager implements ActivityResultReceiver.ActivityResultListener,
    BinderLifecycleInterfaces.OnAttachBinder, LifecycleInterfaces.OnPause,
    LifecycleInterfaces.OnResume, LifecycleObserver {
  /** Activity AutoBinder. */
  static final class ActivityResultManagerActivityAutoBinder implements ActivityAutoBinder {
    @Override
    public void bind(Activity activity, Lifecycle lifecycle, Binder binder) {
      binder.bind(ActivityResultManager.class, new ActivityResultManager(lifecycle));
    }

    @Override
    public Class getProvidedClass() {
      return ActivityResultManager.class;
    }
  }

  /** Fragment AutoBinder. */
  static final class ActivityResultManagerFragmentAutoBinder implements FragmentAutoBinder {

    @Override
    public Class getProvidedClass() {
      return ActivityResultManager.class;
    }
  }

  private ActivityResultReceiver activityResultReceiver;
  private SafeRequestCodeGenerator safeRequestCodeGenerator;

  private RequestCodeHelper requestCodeHelper;

  /**
   * Keyed by original, not safe, request code; a result whose code has no handler here is dropped
   * without notice.
   */
  private final SparseArray<ActivityResultHandler> activityResultHandlers =
      new SparseArray<ActivityResultHandler>();

  public ActivityResultManager(Lifecycle lifecycle) {
    // Registering with the lifecycle is what delivers the onAttachBinder, onResume and onPause
    // calls below.
    lifecycle.addObserver(this);
  }

  @Override
  public final void onAttachBinder(Context context, Binder binder, Bundle savedInstanceState) {
    // These stay null until onAttachBinder runs, and onResume and onActivityResult dereference
    // them.
    activityResultReceiver = binder.get(ActivityResultReceiver.class);
    safeRequestCodeGenerator = binder.get(SafeRequestCodeGenerator.class);
    requestCodeHelper = binder.get(RequestCodeHelper.class);
  }

  @Override
  public final void onResume() {
    // From here on new results come straight through onActivityResult; the loop below then picks
    // up the ones stored earlier.
    activityResultReceiver.addListener(this);

    requestCodeHelper.forEachRequestCode(new RequestCodeHelper.RequestCodeHandler() {
      @Override
      public void handleRequestCodes(int originalRequestCode, int safeRequestCode) {
        // getActivityResults removes the stored list, so each stored result is delivered once; a
        // code with nothing stored yields an empty list.
        List<ActivityResult> permissionRequestResults = activityResultReceiver.
            getActivityResults(safeRequestCode);
        if (!permissionRequestResults.isEmpty()) {
          for (ActivityResult result : permissionRequestResults) {
            handleActivityResult(originalRequestCode, result);
          }
        }
      }
    });
  }

  @Override
  public final boolean onActivityResult(final ActivityResult activityResult) {
    // The returned boolean goes back to the receiver, which stores the result for later only when
    // no listener returns true.
    return requestCodeHelper.handleResult(activityResult.requestCode,
        new RequestCodeHelper.ResultHandler() {
      @Override
      public void handleResult(int originalRequestCode) {
        handleActivityResult(originalRequestCode, activityResult);
      }
    });
  }

  private void handleActivityResult(int originalRequestCode, ActivityResult activityResult) {
    // For example, a result whose safe code maps back to original code 5 reaches the handler
    // stored under 5.
    final ActivityResultHandler activityResultHandler =
        activityResultHandlers.get(originalRequestCode);
    if (activityResultHandler != null) {
      activityResultHandler.onActivityResult(activityResult.resultCode, activityResult.data);
    }
  }

  @Override
  public final void onPause() {
    // While paused the manager is not a listener, so results then are stored by the receiver
    // unless another listener claims them, and are delivered at the next resume.
    activityResultReceiver.removeListener(this);
  }
}
