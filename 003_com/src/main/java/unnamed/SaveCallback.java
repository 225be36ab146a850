package unnamed;

import android.accounts.Account;
import android.app.Activity;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.reading.customtabs.CustomTabsIntentHandler;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The custom tab's Save button, once the account's bookmarks list has loaded: the page is saved,
 * or unsaved when the list already holds its bookmark id (through the handler's bookmarks util).
 */
public final class SaveCallback implements FutureCallback {
  public final CustomTabsIntentHandler handler;
  public final String bookmarkId;
  public final DataList bookmarksList;
  public final Activity activity;
  public final Account account;
  public final DotsShared$WebPageSummary webPageSummary;

  public SaveCallback(CustomTabsIntentHandler handler, String bookmarkId, DataList bookmarksList,
      Activity activity, Account account, DotsShared$WebPageSummary webPageSummary) {
    this.handler = handler;
    this.bookmarkId = bookmarkId;
    this.bookmarksList = bookmarksList;
    this.activity = activity;
    this.account = account;
    this.webPageSummary = webPageSummary;
  }

  @Override
  public void onSuccess(Object result) {
    if (handler.bookmarksUtil.isBookmarked(bookmarkId, bookmarksList)) {
      handler.bookmarksUtil.removeBookmark$ar$ds(activity, account, webPageSummary, false);
    } else {
      handler.bookmarksUtil.addBookmark(activity, account, webPageSummary);
    }
  }

  /** The list did not load: nothing is saved. */
  @Override
  public void onFailure(Throwable t) {
  }
}
