/*
 * Receives the result of a PixelCopy request. When the copy succeeded, it hands the captured page
 * summary, text, bitmap and feedback type to the owning callbacks' dogfood feedback reporter, then
 * shows a short toast. Every value is captured at construction, so the listener does not need its
 * caller when the copy finishes later.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.widget.Toast;

import com.google.apps.dots.proto.DotsInternalFeedback$InternalFeedback$FeedbackType;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class DialogCallbacksImpl$$ExternalSyntheticLambda0 implements PixelCopy.OnPixelCopyFinishedListener {
    public final DialogCallbacksImpl f$0;
    public final DotsShared$WebPageSummary f$1;
    public final String f$2;
    /**
     * Target bitmap of the pixel copy; its pixels are only meaningful after a successful result.
     */
    public final Bitmap f$3;
    public final DotsInternalFeedback$InternalFeedback$FeedbackType f$4;
    public final Context f$5;

    public DialogCallbacksImpl$$ExternalSyntheticLambda0(DialogCallbacksImpl dialogCallbacksImpl, DotsShared$WebPageSummary webPageSummary, String str, Bitmap bitmap, DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType, Context context) {
        this.f$0 = dialogCallbacksImpl;
        this.f$1 = webPageSummary;
        this.f$2 = str;
        this.f$3 = bitmap;
        this.f$4 = feedbackType;
        this.f$5 = context;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        // A failed copy sends nothing and shows no toast, so the bitmap
        // is used only when the copy filled it.
        if (copyResult == PixelCopy.SUCCESS) {
            Context context = this.f$5;
            DotsInternalFeedback$InternalFeedback$FeedbackType feedbackType = this.f$4;
            Bitmap bitmap = this.f$3;
            String str = this.f$2;
            DotsShared$WebPageSummary webPageSummary = this.f$1;
            // The reporter is called first, and the toast then uses the captured context with
            // fixed text.
            this.f$0.dogfoodFeedbackReporter.sendDogfoodFeedback$ar$ds(webPageSummary, str, bitmap, feedbackType);
            Toast.makeText(context, "Thanks for your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
