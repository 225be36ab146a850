/*
 * Routes each activity callback either to the shared SupportActivityLifecycle in lifecycle or
 * straight to its registered observers, then usually on to the FragmentActivity superclass. Three
 * patterns recur. Broadcast callbacks reach every observer that implements the matching interface,
 * either before or after super. Boolean callbacks such as key and back handling stop at the first
 * observer that reports it consumed the event, and then skip super. Direct-action callbacks hand
 * the request to the first matching observer only. Some window and post-lifecycle callbacks are
 * recorded with addLifecycleEvent and their handles kept on the lifecycle, and the startActivity
 * overloads share a nesting counter so observers hear of a start only once per outermost call.
 */
package com.google.android.libraries.stitch.lifecycle.support;

import android.app.DirectAction;
import android.app.assist.AssistContent;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$DispatchKeyEvent;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$Finish;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnActionModeFinished;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnActionModeStarted;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnActivityReenter;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnBackPressed;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnDetachedFromWindow;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnGetDirectActions;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnKeyDown;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnKeyUp;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnNewIntent;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnPerformDirectAction;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnProvideAssistContent;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnProvideAssistData;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnUserLeaveHint;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$OnWindowFocusChanged;
import com.google.android.libraries.stitch.lifecycle.ActivityInterfaces$StartActivity;
import com.google.android.libraries.stitch.lifecycle.ActivityLifecycle$1;
import com.google.android.libraries.stitch.lifecycle.ActivityLifecycle$2;
import com.google.android.libraries.stitch.lifecycle.ActivityLifecycle$3;
import com.google.android.libraries.stitch.lifecycle.ActivityLifecycle$4;
import com.google.android.libraries.stitch.lifecycle.Lifecycle$LifecycleEvent;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.libraries.stitch.util.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/**
 * A {@link FragmentActivity} that forwards its lifecycle events to the observers registered on
 * {@link #lifecycle}.
 *
 * Before starting and resuming, it calls {@code noteStateNotSaved} on its support
 * {@link android.support.v4.app.FragmentManager}.
 */
public class ObservableFragmentActivity extends FragmentActivity {

  /**
   * Every override below reads this object; the dispatch loops re-check observers.size() on every
   * pass rather than caching it, and nothing is forwarded to an observer that is not in its list.
   */
  public final SupportActivityLifecycle lifecycle = new SupportActivityLifecycle();

  /**
   * Depth of startActivity-family calls currently in progress, 0 when none; only the step from 0
   * to 1 notifies observers.
   */
  private int startActivityCount;

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Observers are asked in list order; the first one returning true consumes the event, so later
    // observers and super never see it.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$DispatchKeyEvent
          && ((ActivityInterfaces$DispatchKeyEvent) observer).dispatchKeyEvent$ar$ds()) {
        return true;
      }
    }
    // Reached only when no observer consumed the event, which includes an empty observer list.
    return super.dispatchKeyEvent(event);
  }

  @Override
  public final void finish() {
    // Every matching observer is told before the activity's own finish logic in super runs.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$Finish) {
        ((ActivityInterfaces$Finish) observer).finish();
      }
    }
    super.finish();
  }

  @Override
  public final void onActionModeFinished(ActionMode mode) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnActionModeFinished) {
        ((ActivityInterfaces$OnActionModeFinished) observer).onActionModeFinished$ar$ds();
      }
    }
    // Observers run before super here, as in most broadcast callbacks of this class.
    super.onActionModeFinished(mode);
  }

  @Override
  public final void onActionModeStarted(ActionMode mode) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnActionModeStarted) {
        ((ActivityInterfaces$OnActionModeStarted) observer).onActionModeStarted$ar$ds();
      }
    }
    super.onActionModeStarted(mode);
  }

  @Override
  public final void onActivityReenter(int resultCode, Intent data) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnActivityReenter) {
        ((ActivityInterfaces$OnActivityReenter) observer).onActivityReenter$ar$ds();
      }
    }
    super.onActivityReenter(resultCode, data);
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super runs before the lifecycle forwards the result, so FragmentActivity's own handling of
    // the result comes first.
    super.onActivityResult(requestCode, resultCode, data);
    lifecycle.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public final void onAttachFragment(Fragment f) {
    // Each matching observer receives the attached fragment; super is not called.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof SupportActivityInterfaces.OnAttachFragment) {
        ((SupportActivityInterfaces.OnAttachFragment) observer).onAttachFragment(f);
      }
    }
  }

  @Override
  public final void onAttachedToWindow() {
    // Records the attach event and keeps its handle in lifecycle.onAttachedToWindow so
    // onDetachedFromWindow can remove it; a second attach without a detach overwrites the stored
    // handle.
    lifecycle.onAttachedToWindow = lifecycle.addLifecycleEvent(new ActivityLifecycle$4());
    super.onAttachedToWindow();
  }

  @Override
  public void onBackPressed() {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnBackPressed
          && ((ActivityInterfaces$OnBackPressed) observer).onBackPressed()) {
        return;
      }
    }
    super.onBackPressed();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    // The lifecycle is told of the change before super applies the new configuration.
    lifecycle.onConfigurationChanged$ar$ds$e8a368f3_0();
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public final boolean onContextItemSelected(MenuItem item) {
    // The lifecycle gets first claim on the item; true means it was handled and super is skipped,
    // and the method still returns true.
    if (!lifecycle.onContextItemSelected$ar$ds$3ec7bed1_0()) {
      return super.onContextItemSelected(item);
    }
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The lifecycle is notified before super.onCreate, so observers act before FragmentActivity's
    // own creation work.
    lifecycle.onCreate(savedInstanceState);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onCreateContextMenu(
      ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    // Observers are told before super builds the default context menu.
    lifecycle.onCreateContextMenu$ar$ds$cf31496d_0();
    super.onCreateContextMenu(menu, v, menuInfo);
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    // A true result from the lifecycle returns true without letting super add its menu items.
    if (!lifecycle.onCreateOptionsMenu$ar$ds$25ed9191_0()) {
      return super.onCreateOptionsMenu(menu);
    }
    return true;
  }

  @Override
  protected void onDestroy() {
    // Observers are torn down before super finishes destroying the activity.
    lifecycle.onDestroy();
    super.onDestroy();
  }

  @Override
  public final void onDetachedFromWindow() {
    // Removes the recorded attach event, if one exists, and clears the handle so a later detach
    // cannot remove it a second time.
    Lifecycle$LifecycleEvent onAttachedToWindow = lifecycle.onAttachedToWindow;
    if (onAttachedToWindow != null) {
      lifecycle.removeLifecycleEvent(onAttachedToWindow);
      lifecycle.onAttachedToWindow = null;
    }
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      // A null entry in observers fails here instead of being skipped silently by the instanceof
      // check below.
      Preconditions.checkNotNull(observer);
      if (observer instanceof ActivityInterfaces$OnDetachedFromWindow) {
        ((ActivityInterfaces$OnDetachedFromWindow) observer).onDetachedFromWindow();
      }
    }
    super.onDetachedFromWindow();
  }

  @Override
  public final void onGetDirectActions(
      CancellationSignal cancellationSignal, Consumer<List<DirectAction>> callback) {
    // The first matching observer handles the request; without one, no actions are reported.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnGetDirectActions) {
        ((ActivityInterfaces$OnGetDirectActions) observer).onGetDirectActions$ar$ds();
        return;
      }
    }
    // Answers the callback with an empty list when no observer handled the request; super is not
    // called on either path.
    callback.accept(Collections.emptyList());
  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      // Same first-consumer-wins rule as dispatchKeyEvent; a true result returns without calling
      // super.
      if (observer instanceof ActivityInterfaces$OnKeyDown
          && ((ActivityInterfaces$OnKeyDown) observer).onKeyDown$ar$ds()) {
        return true;
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public final boolean onKeyUp(int keyCode, KeyEvent event) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnKeyUp
          && ((ActivityInterfaces$OnKeyUp) observer).onKeyUp$ar$ds()) {
        return true;
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public final void onLowMemory() {
    lifecycle.onLowMemory();
    super.onLowMemory();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // super runs before observers here, the reverse of most broadcast callbacks in this class.
    super.onNewIntent(intent);
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnNewIntent) {
        ((ActivityInterfaces$OnNewIntent) observer).onNewIntent$ar$ds();
      }
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The lifecycle is handed the MenuItem itself; a true result skips super's handling of the
    // item.
    if (!lifecycle.onOptionsItemSelected(item)) {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  @Override
  protected final void onPause() {
    // Observers pause before super.
    lifecycle.onPause();
    super.onPause();
  }

  @Override
  public final void onPerformDirectAction(
      String actionId, Bundle arguments, CancellationSignal cancellationSignal, Consumer<Bundle> resultListener) {
    // Only the first matching observer performs the action.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnPerformDirectAction) {
        ((ActivityInterfaces$OnPerformDirectAction) observer).onPerformDirectAction$ar$ds();
        // Returning here means at most one observer acts; with no matching observer nothing is
        // called, resultListener included.
        return;
      }
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    // Records the post-create event, built from the lifecycle and the saved state, and keeps its
    // handle on lifecycle.onPostCreate before super runs.
    lifecycle.onPostCreate =
        lifecycle.addLifecycleEvent(new ActivityLifecycle$1(lifecycle, savedInstanceState));
    super.onPostCreate(savedInstanceState);
  }

  @Override
  protected final void onPostResume() {
    // Records the post-resume event and keeps its handle on lifecycle.onPostResume.
    lifecycle.onPostResume = lifecycle.addLifecycleEvent(new ActivityLifecycle$3());
    super.onPostResume();
  }

  @Override
  public final boolean onPrepareOptionsMenu(Menu menu) {
    // True from the lifecycle returns true without running super's menu preparation.
    if (!lifecycle.onPrepareOptionsMenu$ar$ds$477266cb_0()) {
      return super.onPrepareOptionsMenu(menu);
    }
    return true;
  }

  @Override
  public final void onProvideAssistContent(AssistContent outContent) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnProvideAssistContent) {
        ((ActivityInterfaces$OnProvideAssistContent) observer).onProvideAssistContent$ar$ds();
      }
    }
    // Observers run before super fills in the assist content.
    super.onProvideAssistContent(outContent);
  }

  @Override
  public final void onProvideAssistData(Bundle data) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnProvideAssistData) {
        ((ActivityInterfaces$OnProvideAssistData) observer).onProvideAssistData$ar$ds();
      }
    }
    super.onProvideAssistData(data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    // The lifecycle is told of the permission result before super dispatches it.
    lifecycle.onRequestPermissionsResult$ar$ds$e19f465d_2();
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected final void onRestoreInstanceState(Bundle savedInstanceState) {
    // Records the restore event, holding the lifecycle and the saved state, and keeps its handle
    // on lifecycle.onRestoreInstanceState.
    lifecycle.onRestoreInstanceState =
        lifecycle.addLifecycleEvent(new ActivityLifecycle$2(lifecycle, savedInstanceState));
    super.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    // Clears the fragment manager's saved-state flag before observers resume, so observers that
    // commit fragment transactions are not treated as acting after state was saved.
    SupportNoteStateNotSavedInvoker.noteStateNotSaved(getSupportFragmentManager());
    lifecycle.onResume();
    super.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Observers write into outState before super adds the activity's own state.
    lifecycle.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  protected final void onStart() {
    // Same reason as in onResume: clears the saved-state flag before observers start.
    SupportNoteStateNotSavedInvoker.noteStateNotSaved(getSupportFragmentManager());
    lifecycle.onStart();
    super.onStart();
  }

  @Override
  protected final void onStop() {
    // Observers stop before super.
    lifecycle.onStop();
    super.onStop();
  }

  @Override
  protected final void onUserLeaveHint() {
    // Every matching observer is told before super.
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnUserLeaveHint) {
        ((ActivityInterfaces$OnUserLeaveHint) observer).onUserLeaveHint();
      }
    }
    super.onUserLeaveHint();
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    for (int i = 0; i < lifecycle.observers.size(); i++) {
      LifecycleObserver observer = lifecycle.observers.get(i);
      if (observer instanceof ActivityInterfaces$OnWindowFocusChanged) {
        ((ActivityInterfaces$OnWindowFocusChanged) observer).onWindowFocusChanged$ar$ds();
      }
    }
    super.onWindowFocusChanged(hasFocus);
  }

  @Override
  public final void startActivity(Intent intent) {
    // The counter is raised before super so that any nested start made during the call counts as
    // inner; finally lowers it even if super throws.
    beginStartActivity();
    try {
      super.startActivity(intent);
    } finally {
      endStartActivity();
    }
  }

  @Override
  public final void startActivity(Intent intent, Bundle options) {
    beginStartActivity();
    try {
      super.startActivity(intent, options);
    } finally {
      endStartActivity();
    }
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode) {
    beginStartActivity();
    try {
      super.startActivityForResult(intent, requestCode);
    } finally {
      endStartActivity();
    }
  }

  @Override
  public final void startActivityForResult(Intent intent, int requestCode, Bundle options) {
    beginStartActivity();
    try {
      super.startActivityForResult(intent, requestCode, options);
    } finally {
      endStartActivity();
    }
  }

  @Override
  public final void startActivityFromFragment(
      android.app.Fragment fragment, Intent intent, int requestCode, Bundle options) {
    beginStartActivity();
    try {
      super.startActivityFromFragment(fragment, intent, requestCode, options);
    } finally {
      endStartActivity();
    }
  }

  private void beginStartActivity() {
    // The post-increment compares the old value, so only a call that finds 0 is outermost. For
    // example, if super.startActivity(intent) in turn calls the overridden startActivity(intent,
    // options), the outer call sees 0 and notifies observers, the inner call sees 1 and does not,
    // and the two finally blocks bring the count back to 1 and then 0.
    boolean isOutermost = startActivityCount++ == 0;
    if (isOutermost) {
      for (int i = 0; i < lifecycle.observers.size(); i++) {
        LifecycleObserver observer = lifecycle.observers.get(i);
        if (observer instanceof ActivityInterfaces$StartActivity) {
          ((ActivityInterfaces$StartActivity) observer).startActivity$ar$ds();
        }
      }
    }
  }

  private void endStartActivity() {
    // Never notifies observers; it only undoes beginStartActivity so that the next outermost call
    // sees 0 again.
    startActivityCount--;
  }
}
