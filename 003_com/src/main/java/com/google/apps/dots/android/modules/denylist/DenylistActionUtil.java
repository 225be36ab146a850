/*
 * Contract for adding a source item to the denylist and removing it again, each asynchronously
 * through a ListenableFuture.
 */
package com.google.apps.dots.android.modules.denylist;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.util.concurrent.ListenableFuture;

public interface DenylistActionUtil {
    ListenableFuture denylistItem(DotsShared$SourceBlacklistItem denylistItem);

    ListenableFuture unDenylistItem(DotsShared$SourceBlacklistItem denylistItem);
}
