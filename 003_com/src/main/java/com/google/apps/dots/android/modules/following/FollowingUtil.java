/*
 * Declares the following operations used by the undo snackbar actions. follow and unfollow are
 * driven by FollowingOptions, while the NoUi variants take an account and summary and return a raw
 * ListenableFuture. Besides these, it offers a toggle, snackbar display, library snapshot lookup,
 * unseen new-follow tracking and follow reordering.
 */
package com.google.apps.dots.android.modules.following;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.LibrarySnapshot;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows and unfollows editions.
 */
public interface FollowingUtil {

  void follow(FollowingOptions followingOptions, NSActivity activity);

  void unfollow(FollowingOptions followingOptions, NSActivity activity);

  /**
   * Takes a plain Activity, unlike follow and unfollow, which require an NSActivity.
   */
  void toggleFollow(FollowingOptions followingOptions, Activity activity);

  void showFollowActionFailedSnackbar(NSActivity activity);

  void showJustAddedToLibrarySnackbar(NSActivity activity, Edition edition);

  /**
   * Both undo operations use this account-less overload to fill the builder's snapshot.
   */
  LibrarySnapshot getLibrarySnapshot();

  LibrarySnapshot getLibrarySnapshot(Account account);

  DataList getUnseenNewFollowsDataList();

  boolean hasUnseenNewFollows();

  void clearUnseenNewFollows();

  boolean isPrimaryLocationEdition(String editionExternalId);

  /**
   * UndoUnfollowOperation passes the restored edition's app family id as the first id and its
   * stored pivot id as the second.
   */
  void reorderFollow(Account account, String appFamilyFollowMoveFirstId,
      String appFamilyFollowMoveAfterId);

  ListenableFuture followNoUi(Account account, EditionSummary editionSummary);

  ListenableFuture unfollowNoUi(Account account, EditionSummary editionSummary);
}
