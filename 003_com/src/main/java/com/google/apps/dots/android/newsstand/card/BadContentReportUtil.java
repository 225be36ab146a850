/*
 * Holds the data and helpers shared by the report flow. Reason ties each checkbox view id and
 * label to a proto issue type. UndoReportOperation is the snackbar action that withdraws a sent
 * report. badContentReportBytes is the single serializer used by both the report click and the
 * undo, so both requests carry the same proto shape.
 */
package com.google.apps.dots.android.newsstand.card;

import android.accounts.Account;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport$IssueType;
import com.google.common.collect.ImmutableList;

import java.util.List;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;

@SuppressWarnings("deprecation")
public final class BadContentReportUtil {

  /**
   * One constant per selectable reason; ReasonCheckBoxConsumer turns each into a checkbox.
   */
  public enum Reason {
    MISLEADING(R.id.BadContentReport_misleading,
        R.string.bad_content_report_misleading,
        BadContentReporting$BadContentReport$IssueType.MISLEADING),
    HATEFUL(R.id.BadContentReport_hateful,
        R.string.bad_content_report_hateful,
        BadContentReporting$BadContentReport$IssueType.HATEFUL),
    VIOLENT(R.id.BadContentReport_violent,
        R.string.bad_content_report_violent,
        BadContentReporting$BadContentReport$IssueType.VIOLENT),
    SEXUAL(R.id.BadContentReport_sexual,
        R.string.bad_content_report_sexual,
        BadContentReporting$BadContentReport$IssueType.SEXUAL),
    SPAM(R.id.BadContentReport_spam,
        R.string.bad_content_report_spam,
        BadContentReporting$BadContentReport$IssueType.SPAM),
    OTHER(R.id.BadContentReport_other,
        R.string.bad_content_report_other,
        BadContentReporting$BadContentReport$IssueType.OTHER);

    /**
     * Becomes the checkbox's view id.
     */
    public final int id;
    /**
     * String resource used as the checkbox label.
     */
    public final int text;
    /**
     * Stored as the checkbox tag and cast back by BadContentReportClickListener when the report is
     * built.
     */
    public final BadContentReporting$BadContentReport$IssueType issueType;

    Reason(int id, int textId, BadContentReporting$BadContentReport$IssueType issueType) {
      this.id = id;
      this.text = textId;
      this.issueType = issueType;
    }
  }

  /**
   * Snackbar action labelled with the undo string; clicking it sends an empty report for the
   * stored article URL to the delete endpoint.
   */
  static final class UndoReportOperation extends SnackbarOperation {
    private final String articleUrl;

    public UndoReportOperation(NSActivity activity, String articleUrl) {
      // The account is resolved here for the superclass and resolved again in onClick, so a switch
      // in between sends the undo under the newer account.
      super(activity, NSInject.get(Preferences.class).global().getCurrentAccount(),
          activity.getString(R.string.undo));
      this.articleUrl = articleUrl;
    }

    @Override
    public void onClick(View view) {
      ServerUris uris = NSInject.get(ServerUris.class);
      Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
      String securedNewsFeedbackUrl =
          ServerUris$BasePaths.DELETE_BAD_CONTENT_REPORT.get(uris.getUris(account));
      // A report without issues withdraws the earlier report for this article.
      byte[] badContentReportBytes = badContentReportBytes(articleUrl, ImmutableList.of());
      NSClient$ClientRequest request = new NSClient$ClientRequest(securedNewsFeedbackUrl, badContentReportBytes,
          3, "POST");
      // The returned future is dropped, so the user gets no message whether the undo succeeds or
      // fails.
      NSInject.get(NSClient.class).request(NSAsyncScope.userToken(), request);
    }
  }

  /**
   * Builds the proto with the issues in list order and the given URL, then serializes it; an empty
   * list yields a report carrying only the URL.
   */
  public static byte[] badContentReportBytes(String url, List<BadContentReporting$BadContentReport$IssueType> issues) {
    BadContentReporting$BadContentReport badContentReport =
        BadContentReporting$BadContentReport.newBuilder().addAllIssues(issues).setUrl(url).build();
    return badContentReport.toByteArray();
  }

}
