/*
 * Sends dogfood feedback text with a screenshot of the activity's content view, then dismisses the
 * dialog. On API 26 and later, pixels are copied from the window asynchronously, and the send is
 * left to the completion callback. Older versions draw the view into the bitmap, send
 * synchronously, then show a toast. Dismissal runs on every path, even when no activity or content
 * view is found. On API 26 and later, it runs before the copy completes.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.proto.`DotsInternalFeedback$InternalFeedback$FeedbackType` as FeedbackType
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

/** Helper for an on-submission action. */
internal class DogfoodFeedbackSubmitAction(
  private val callbacks: DialogCallbacks,
  private val state: DogfoodFeedbackState,
  private val typeState: MutableState<FeedbackType>,
  private val context: Context
) : (String) -> Unit {
  /**
   * Requires callbacks to be a DialogCallbacksImpl, since each cast throws ClassCastException
   * otherwise.
   */
  override fun invoke(feedback: String) {
    val cardAction = state.action
    // The selected type is read once here, so changes made after submission do not reach the
    // report.
    val type = typeState.value

    // A null activity or content view skips the screenshot and the send, leaving only the
    // dismissal.
    val activity = CardCallbacks.getActivity(context)
    val view = activity?.findViewById<View>(android.R.id.content)
    // The view must already be laid out, because createBitmap rejects a zero width or height.
    if (view != null) {
      // screenshot of the content view
      val screenShot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)

      // Requires state.action to be non-null whenever a content view exists, because the !! throws
      // otherwise.
      val webpageSummary: WebPageSummary = cardAction!!.webPageSummary
      // PixelCopy from a window needs API 26; older versions draw the view instead.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // initializing screenshot helping vals
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val x = location[0]
        val y = location[1]
        // Window coordinates are used because PixelCopy reads from the whole window. For example,
        // a view at (0, 63) sized 1080x2000 gives Rect(0, 63, 1080, 2063).
        val area = Rect(x, y, x + view.width, y + view.height)
        // initiate the screenshot capture
        PixelCopy.request(
          activity!!.window, area, screenShot,
          `DialogCallbacksImpl$$ExternalSyntheticLambda0`(
            callbacks as DialogCallbacksImpl,
            webpageSummary,
            feedback, screenShot, type, context
          ), Handler(Looper.getMainLooper())
        )
      } else {
        // Renders the view's own drawing into the bitmap instead of reading window pixels.
        val canvas = Canvas(screenShot)
        view.draw(canvas)

        // handler of the submission of feedback
        (callbacks as DialogCallbacksImpl)
          .dogfoodFeedbackReporter
          .`sendDogfoodFeedback$ar$ds`(
            webpageSummary,
            feedback, screenShot, type
          )
        // Only this branch shows the toast directly; on newer versions the context goes to the
        // completion callback.
        Toast.makeText(
          context, "Thanks for your feedback", Toast.LENGTH_SHORT
        ).show()
      }
    }

    // dismissing the dialog
    (callbacks as DialogCallbacksImpl).onDialogDismissed(state)
  }
}
