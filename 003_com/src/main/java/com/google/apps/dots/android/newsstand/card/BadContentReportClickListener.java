/*
 * Sends a bad-content report when the report button is clicked. It gathers the issue types tagged
 * on the checked boxes, serializes them with the card URL through BadContentReportUtil, POSTs them
 * to the current account's report URI and dismisses the sheet right away, without waiting for the
 * response. The response callback then shows a failure toast, or a snackbar whose undo action is
 * an UndoReportOperation for the same card URL. A click with no box checked does nothing.
 */
package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.google.android.apps.magazines.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.feedback.ArticleFeedbackInfo;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.card.BadContentReportUtil.UndoReportOperation;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport$IssueType;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.stream.Collectors;

public final class BadContentReportClickListener implements View.OnClickListener {
  /**
   * Checkboxes built by ReasonCheckBoxConsumer; checked state is read at click time, so boxes
   * ticked after construction still count.
   */
  private final List<CheckBox> list;
  /**
   * Used only to find the hosting activity.
   */
  private final NestedScrollView scrollView;
  private final ArticleFeedbackInfo info;
  private final BottomSheetDialog dialog;

  public BadContentReportClickListener(List<CheckBox> list, NestedScrollView scrollView,
      ArticleFeedbackInfo info, BottomSheetDialog dialog) {
    this.list = list;
    this.scrollView = scrollView;
    this.info = info;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // With nothing checked, no request is sent and the dialog stays open.
    if (list.stream().noneMatch(x -> x.isChecked())) {
      return;
    }
    // The activity is captured here because both callbacks still need it after the dialog is
    // dismissed below.
    final NSActivity nsActivityFromView = NSActivity.getNSActivityFromView(scrollView);
    // The same token is passed to the request and to the callback registration.
    AsyncToken token = NSAsyncScope.userToken();
    ServerUris uris = NSInject.get(ServerUris.class);
    String url =
        uris.getBadContentReportUri(NSInject.get(Preferences.class).global().getCurrentAccount());
    // The list is kept in checkbox order. Every checkbox in list must carry an BadContentReporting$BadContentReport$IssueType tag, or
    // the cast throws.
    final List<BadContentReporting$BadContentReport$IssueType> issueTypes = list.stream()
        .filter(CheckBox::isChecked)
        .map(r -> (BadContentReporting$BadContentReport$IssueType) r.getTag())
        .collect(Collectors.toList());
    // For example, ticking SPAM and OTHER gives a report holding the card URL and those two
    // issues, in that order.
    byte[] badContentReportBytes =
        BadContentReportUtil.badContentReportBytes(info.cardUrl(), issueTypes);
    NSClient$ClientRequest reportRequest = new NSClient$ClientRequest(
        url, badContentReportBytes, 3, "POST");
    ListenableFuture<NSClient$ClientResponse> reportFuture =
        NSInject.get(NSClient.class).request(token, reportRequest);
    // Whichever callback runs, it shows its message on the activity captured above, not on the
    // dismissed dialog.
    Futures.addCallback(reportFuture, new FutureCallback<NSClient$ClientResponse>() {
      @Override
      public void onFailure(Throwable t) {
        Toast.makeText(
                nsActivityFromView, R.string.bad_content_report_failed, Toast.LENGTH_SHORT)
            .show();
      }

      @Override
      public void onSuccess(NSClient$ClientResponse response) {
        NSInject.get(SnackbarUtil.class)
            .showSnackbar(nsActivityFromView,
                nsActivityFromView.getString(R.string.bad_content_report_submitted),
                new UndoReportOperation(nsActivityFromView, info.cardUrl()));
      }
    }, token);
    // Runs right after the request is issued, so the sheet closes before the server answers.
    dialog.dismiss();
  }
}
