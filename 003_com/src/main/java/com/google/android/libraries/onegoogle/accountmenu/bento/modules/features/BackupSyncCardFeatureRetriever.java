package com.google.android.libraries.onegoogle.accountmenu.bento.modules.features;

import com.google.onegoogle.mobile.multiplatform.strings.PlatformResourceString;
import com.google.onegoogle.mobile.multiplatform.strings.ResourceString$FormatWithOneArg;

/** The strings of the backup and sync card, given by an app that backs up data. */
public interface BackupSyncCardFeatureRetriever {
  PlatformResourceString cardTitle();

  PlatformResourceString offText();

  PlatformResourceString completeText();

  PlatformResourceString offButtonText();

  PlatformResourceString offButtonShortText();

  PlatformResourceString noConnectionText();

  PlatformResourceString prepareText();

  PlatformResourceString failureSubtitleText();

  PlatformResourceString failureButtonText();

  PlatformResourceString failureButtonShortText();

  /** Plural text of the items left to back up. */
  ResourceString$FormatWithOneArg itemsLeftToBackup$ar$ds();

  /** Plural title of the items that failed to back up. */
  ResourceString$FormatWithOneArg failureTitleText$ar$ds();

  /** Plural text of the items being backed up. */
  ResourceString$FormatWithOneArg inProgressText$ar$ds();
}
