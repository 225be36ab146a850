package com.google.apps.dots.android.modules.saved;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$VideoSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** Saving and unsaving operations for posts, videos and web pages. */
public interface SavedPostUtilBridge {
  /**
   * Returns the saved state of the given post within the saved list.
   */
  int postSavedState(String dotsPostId, DataList savedList);

  /**
   * Returns the A2Path for the bookmark menu entry; the isBookmark flag chooses which path
   * applies. The post and web page save calls take a caller-supplied A2Path, while the video calls
   * do not. Each summary type gets its own saveOrSnooze and unsave overload.
   */
  public abstract A2Path getBookmarkMenuExtendedPath(boolean isBookmark);

  /**
   * Performs saving or snoozing of the given post.
   */
  void saveOrSnooze(Context context, Account account,
      DotsShared$PostSummary postSummary, A2Path a2Path);

  /**
   * Saves the given post.
   */
  void savePostNoView(final Context context, final Account account,
      DotsShared$PostSummary postSummary);

  /**
   * Unsaves the given post.
   */
  void unsave(final Context context, Account account,
      DotsShared$PostSummary postSummary, A2Path a2Path);

  /**
   * Performs saving or snoozing, as appropriate for the given edition.
   */
  void saveOrSnooze(Context context, Account account, Edition edition,
      DotsShared$VideoSummary videoSummary);

  /**
   * Unsaves the given video summary.
   */
  void unsave(final Context context, Account account, Edition edition,
      DotsShared$VideoSummary videoSummary);

  /**
   * Performs saving or snoozing, as appropriate for the given edition.
   */
  void saveOrSnooze(Context context, Account account, Edition edition,
      DotsShared$WebPageSummary webPageSummary, A2Path a2Path);

  /**
   * Unsaves the given web page summary.
   */
  void unsave(final Context context, Account account, Edition edition,
      DotsShared$WebPageSummary webPageSummary, A2Path a2Path);

  /**
   * Saves the given web page.
   */
  void saveWebPageNoView(final Context context, final Account account,
      DotsShared$WebPageSummary webPageSummary);
}
