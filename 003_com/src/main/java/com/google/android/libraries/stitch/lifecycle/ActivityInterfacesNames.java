/*
 * Declares one nested interface for each flat ActivityInterfaces$ observer, and each one extends
 * that observer and adds nothing. An object that implements ActivityInterfaces.OnBackPressed is
 * therefore also an ActivityInterfaces$OnBackPressed, so it matches any instanceof test or
 * parameter typed with the flat name. Because ActivityInterfaces implements this interface, the
 * nested names can also be written through ActivityInterfaces.
 */
package com.google.android.libraries.stitch.lifecycle;

/**
 * Carrier of the nested names of {@link ActivityInterfaces}: ActivityInterfaces.OnX reaches callers by inheritance, beside the
 * flattened ActivityInterfaces$OnX interfaces most of the program imports.
 */
public interface ActivityInterfacesNames {
  /**
   * Types nested in an interface are implicitly public and static, so these need no modifiers.
   */
  interface DispatchKeyEvent extends ActivityInterfaces$DispatchKeyEvent {
  }

  interface Finish extends ActivityInterfaces$Finish {
  }

  interface OnActionModeFinished extends ActivityInterfaces$OnActionModeFinished {
  }

  interface OnActionModeStarted extends ActivityInterfaces$OnActionModeStarted {
  }

  interface OnActivityReenter extends ActivityInterfaces$OnActivityReenter {
  }

  interface OnAttachedToWindow extends ActivityInterfaces$OnAttachedToWindow {
  }

  /**
   * Inherits onBackPressed returning boolean, so implementing the nested name adds no method to
   * write.
   */
  interface OnBackPressed extends ActivityInterfaces$OnBackPressed {
  }

  interface OnDetachedFromWindow extends ActivityInterfaces$OnDetachedFromWindow {
  }

  interface OnGetDirectActions extends ActivityInterfaces$OnGetDirectActions {
  }

  interface OnKeyDown extends ActivityInterfaces$OnKeyDown {
  }

  interface OnKeyUp extends ActivityInterfaces$OnKeyUp {
  }

  interface OnNewIntent extends ActivityInterfaces$OnNewIntent {
  }

  interface OnPerformDirectAction extends ActivityInterfaces$OnPerformDirectAction {
  }

  interface OnPostCreate extends ActivityInterfaces$OnPostCreate {
  }

  interface OnPostResume extends ActivityInterfaces$OnPostResume {
  }

  interface OnProvideAssistContent extends ActivityInterfaces$OnProvideAssistContent {
  }

  interface OnProvideAssistData extends ActivityInterfaces$OnProvideAssistData {
  }

  interface OnRestoreInstanceState extends ActivityInterfaces$OnRestoreInstanceState {
  }

  interface OnUserLeaveHint extends ActivityInterfaces$OnUserLeaveHint {
  }

  interface OnWindowFocusChanged extends ActivityInterfaces$OnWindowFocusChanged {
  }

  interface StartActivity extends ActivityInterfaces$StartActivity {
  }
}
