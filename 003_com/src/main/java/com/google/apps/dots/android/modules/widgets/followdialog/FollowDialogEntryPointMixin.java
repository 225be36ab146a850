/*
 * Connects a fragment's lifecycle to the follow dialog's result. On attach it registers itself
 * with the hosting activity as the handler for one request code, and on detach it removes that
 * registration. In between, an OK result whose app-id list differs from the filter's list is
 * copied into the filter, and the filter is then invalidated. Results arriving while the filter
 * field is null are ignored.
 */
package com.google.apps.dots.android.modules.widgets.followdialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnAttach;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDetach;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnActivityResult;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.activity.ActivityResultHandler;
import com.google.apps.dots.android.modules.fragment.NSFragment;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A mixin that passes the app ids returned by the follow dialog on to the entry point filter.
 */
public final class FollowDialogEntryPointMixin implements FragmentInterfaces$OnAttach,
    FragmentInterfaces$OnDestroyView, FragmentInterfaces$OnDetach,
    LifecycleInterfaces$OnActivityResult, LifecycleObserver, ActivityResultHandler {

  /**
   * Used for registration, removal and the result check alike, so all three must agree on this
   * value.
   */
  private static final int FOLLOW_DIALOG_REQUEST_CODE = 206;
  private final NSFragment fragment;
  private FollowDialogEntryPointFilter filter;

  public FollowDialogEntryPointMixin(NSFragment fragment, Lifecycle lifecycle) {
    this.fragment = fragment;
    // Subscribes to the lifecycle so the attach and detach callbacks below are delivered.
    lifecycle.addObserver$ar$ds(this);
  }

  /**
   * Handles the result of the follow dialog.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results for other request codes, and cancelled results, are dropped here.
    if (resultCode == Activity.RESULT_OK && requestCode == FOLLOW_DIALOG_REQUEST_CODE) {
      Bundle extras = data.getExtras();
      if (extras != null) {
        ArrayList<String> appIds = extras.getStringArrayList("FollowDialogFragment_appIds");
        // Objects.equals treats two nulls as equal, so an unchanged list, such as [a, b] returned
        // again, causes no invalidation and no needless refresh.
        if (filter != null && !Objects.equals(appIds, filter.appIds)) {
          filter.appIds = appIds;
          filter.invalidate();
        }
      }
    }
  }

  @Override
  public void onAttach$ar$ds$542ecfcc_0() {
    // Paired with the removal in onDetach so the activity stops routing results to this mixin once
    // the fragment detaches.
    fragment.getNSActivity().addActivityResultHandler(FOLLOW_DIALOG_REQUEST_CODE, this);
  }

  @Override
  public void onDestroyView() {}

  @Override
  public void onDetach() {
    fragment.getNSActivity().removeActivityResultHandler(FOLLOW_DIALOG_REQUEST_CODE, this);
  }
}
