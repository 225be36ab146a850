package com.google.apps.dots.android.modules.reading;

import android.accounts.Account;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/** Interface to update state of "read" of items. */
public interface ReadStateUtil {
  /** Possible reading types to track via read-state. */
  public static enum ReadingType {
    /**
     * Passed as readType to the five-argument markPostAsRead; the shorter overloads and
     * markWebPageAsRead take no reading type.
     */
    NON_METERED,
    /**
     * Kept separate from PROMOTIONAL_FREE_READ so implementations can track the two kinds of free
     * read apart.
     */
    METERED_FREE_READ,
    PROMOTIONAL_FREE_READ,
  }

  /**
   * Marks a post as having been fully read.
   *
   * @param account The account of the user.
   * @param app The cluster edition currently being browsed.
   * @param postAppFamilyId The app family of the post.
   * @param postId The post to be marked as read.
   * @param readType The kind of reading being tracked.
   */
  public void markPostAsRead(Account account, Edition app, Edition postAppFamilyId, String postId,
      ReadingType readType);

  /**
   * Marks a post as having been fully read.
   *
   * @param account The account of the user.
   * @param app The cluster edition currently being browsed.
   * @param postId The post to be marked as read.
   */
  public void markPostAsRead(Account account, Edition app, String postId);

  /**
   * Marks a web page post as having been fully read.
   *
   * @param account The account of the user.
   * @param app The cluster edition currently being browsed.
   * @param webPageSummary A web page summary that contains the page data.
   */
  public void markWebPageAsRead(Account account, Edition app,
      DotsShared$WebPageSummary webPageSummary);

  /**
   * Marks the post as read with the page fraction reached.
   */
  public void markPostAsReadWithPageFraction(Account account, String editionType, String postId,
      Float pageFraction);
}
