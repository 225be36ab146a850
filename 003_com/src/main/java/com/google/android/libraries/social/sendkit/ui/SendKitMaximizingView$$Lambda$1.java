/*
 * Feedback click handler that acts only when a listener is set. It builds feedback options for the
 * account in use under a user-initiated category and attaches a screenshot of the activity window
 * scaled to under 1 MB. It registers SendKitFragment$8 as the asynchronous data source, then shows
 * a dialog that sends with or without personal data, or cancels.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocator;
import com.google.android.libraries.social.sendkit.dependencies.DependencyLocatorInterface;

final class SendKitMaximizingView$$Lambda$1 implements View.OnClickListener {
    private final SendKitMaximizingView maximizingView;

    SendKitMaximizingView$$Lambda$1(SendKitMaximizingView maximizingView) {
        this.maximizingView = maximizingView;
    }

    @Override
    public void onClick(View view) {
        SendKitMaximizingView$Listener listener = maximizingView.listener;
        if (listener != null) {
            DependencyLocatorInterface dependencyLocatorInterface = DependencyLocator.get();
            // The listener is cast both to Fragment and to SendKitFragment, so an implementation
            // that is not a SendKitFragment fails here with ClassCastException.
            Fragment fragment = (Fragment) listener;
            GcoreFeedbackOptions$Builder builder = dependencyLocatorInterface.getGcoreFeedbackOptionsBuilderFactory(fragment.getContext().getApplicationContext()).newBuilder();
            SendKitFragment sendKitFragment = (SendKitFragment) listener;
            // The screenshot is set on the builder these chained setters return, while the data
            // source and the dialog handlers receive the original builder.
            GcoreFeedbackOptions$Builder taggedBuilder = builder.setAccountInUse(sendKitFragment.config.accountName_)
                    .setCategoryTag("com.google.android.libraries.social.sendkit.USER_INITIATED_FEEDBACK_REPORT");
            Bitmap bitmap;
            try {
                View rootView = fragment.getLifecycleActivity().getWindow().getDecorView().getRootView();
                rootView.setDrawingCacheEnabled(true);
                // getDrawingCache can return null; then no scaling happens and a null screenshot
                // is set.
                bitmap = rootView.getDrawingCache();
                if (bitmap != null) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Halve the screenshot until it is smaller than 1 MB.
                    while (bitmap.getByteCount() >= 1048576) {
                        // Example at 4 bytes per pixel: 1080x1920 is 8,294,400 bytes, 540x960 is
                        // 2,073,600 and 270x480 is 518,400, so two halvings end the loop; odd
                        // sizes lose a pixel to integer division.
                        width /= 2;
                        height /= 2;
                        bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                    }
                }
            } catch (RuntimeException e) {
                // Send no screenshot if it can't be taken.
                bitmap = null;
            }
            taggedBuilder.setScreenshot$ar$ds(bitmap);
            builder.setAsyncPsd$ar$ds$9bc78be1_0(new SendKitFragment$8(sendKitFragment));
            new AlertDialog.Builder(fragment.getLifecycleActivity()).setMessage(fragment.getString(R.string.sendkit_ui_feedback_prompt)).setPositiveButton(fragment.getString(R.string.sendkit_ui_feedback_include_personal_data), new SendKitFragment$$Lambda$2(sendKitFragment, builder)).setNegativeButton(fragment.getString(R.string.sendkit_ui_feedback_do_not_include_personal_data), new SendKitFragment$$Lambda$3(sendKitFragment, builder)).setNeutralButton(fragment.getString(R.string.sendkit_ui_feedback_cancel), SendKitFragment$$Lambda$4.$instance).show();
        }
    }
}
