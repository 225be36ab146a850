/*
 * Evaluation outcomes: unblocked, shading overlay only, or overlay plus meter dialog.
 */
package com.google.apps.dots.android.modules.articleblocking;

public enum BlockingMode {
   UNBLOCKED,
   JUST_SHADING_OVERLAY,
   METER_DIALOG;
}
