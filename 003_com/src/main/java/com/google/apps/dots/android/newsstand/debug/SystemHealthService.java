/*
 * Started service that handles one debug action. For every account of the queried type it reads
 * the pinned items, submits one disk task per account, and wraps each result with its account.
 * When the combined future succeeds, it hands the pairs to the email callback. Every start,
 * whatever the action, ends by broadcasting a request to close system dialogs and returning
 * START_NOT_STICKY.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.SparseIntArray;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.android.newsstand.sync.Pinner$3;
import com.google.apps.dots.proto.DotsClient$Pinned$PinnedItem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class SystemHealthService extends Service {
   public final int onStartCommand(Intent intent, int flags, int startId) {
      byte actionIndex = -1;
      // The action is matched by hash first and then by equals, so a string whose hash merely
      // collides still leaves actionIndex at -1.
      switch(intent.getAction().hashCode()) {
      case 1917165412:
         if (intent.getAction().equals("com.google.apps.dots.android.newsstand.debug.SystemHealthService.SHARE_PINNED_SIZES")) {
            actionIndex = 0;
         }
      // There is no break after the case, so a matching action also falls through into this nested
      // switch.
      default:
         switch(actionIndex) {
         case 0:
            Pinner pinner = NSDepend.pinner();
            ArrayList arrayList = new ArrayList();
            Account[] accounts = NSDepend.accountManagerDelegate().getAccountsByType$ar$ds();
            int len = accounts.length;

            for(int i = 0; i < len; ++i) {
               Account account = accounts[i];
               Collection allPinnedItems = pinner.getAllPinnedItems(account);
               SparseIntArray collectionSnapshotIds = new SparseIntArray(allPinnedItems.size());
               Iterator iterator = allPinnedItems.iterator();

               while(iterator.hasNext()) {
                  DotsClient$Pinned$PinnedItem pinnedItem = (DotsClient$Pinned$PinnedItem)iterator.next();
                  // Keyed by pin id, each value is the item's snapshot id minus one; a repeated
                  // pin id keeps the last item's value.
                  collectionSnapshotIds.put(pinnedItem.pinId_, pinnedItem.snapshotId_ - 1);
               }

               ListenableFuture extentFuture = Queues.disk().submit(new Pinner$3(pinner, account, collectionSnapshotIds, allPinnedItems));
               ListenableFuture transformedFuture = Async.transform(extentFuture, new SystemHealthService$1(account));
               arrayList.add(transformedFuture);
            }

            // The report callback runs on the main thread once the combined future completes
            // successfully.
            Futures.addCallback(Async.listFuture(arrayList, true), new SystemHealthService$2(this), AsyncUtil.mainThreadExecutor);
         // Case 0 falls through to here, so the share path also broadcasts and returns. 2 is
         // START_NOT_STICKY, so the system does not restart the service after killing it.
         default:
            this.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            return 2;
         }
      }
   }

   public final IBinder onBind(Intent intent) {
      return null;
   }
}
