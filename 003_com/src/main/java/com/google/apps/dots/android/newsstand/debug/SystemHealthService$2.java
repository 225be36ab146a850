/*
 * Main-thread callback that turns the list of (account, size map) pairs into a plain-text report
 * and opens an email composer with it. Each account that has sizes gets a separator and its name,
 * then one entry per key, largest value first, with the raw byte count and a human-readable size.
 * The finished intent is started from the service's own context.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.support.v4.util.Pair;
import android.text.format.Formatter;

import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.newsstand.navigation.EmailIntentBuilder;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.Ordering;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

final class SystemHealthService$2 extends UncheckedCallback {
   final SystemHealthService service;

   public SystemHealthService$2(SystemHealthService service) {
      this.service = service;
   }

   public final void onSuccess(Object value) {
      List list = (List)value;
      Context applicationContext = this.service.getApplicationContext();
      StringBuilder stringBuilder = new StringBuilder();

      for (Pair pair : (List<Pair>)list) {
         Account account = (Account)pair.first;
         Map sizes = (Map)pair.second;
         // Accounts whose map is null or empty are left out entirely, header included, so the body
         // can end up empty.
         if (sizes != null && sizes.size() != 0) {
            stringBuilder.append("---------------\n");
            stringBuilder.append(account.name);
            stringBuilder.append("\n\n");
            // Largest editions first.
            Ordering valueOrdering = Ordering.natural().reverse().onResultOf(Functions.forMap(sizes)).compound(Ordering.arbitrary());
            // The arbitrary tie-breaker keeps two keys with the same size distinct.
            // ImmutableSortedMap rejects keys that its comparator calls equal, so without the
            // tie-breaker equal sizes would make copyOf throw.
            Iterator iterator = ImmutableSortedMap.copyOf(sizes, valueOrdering).entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               // Values must be Longs for this cast. For example, 1536 is printed as-is, followed
               // by a formatted size near 1.5 KB; the exact text depends on the platform version
               // and locale.
               stringBuilder.append(entry.getKey()).append("\n    ").append(entry.getValue()).append(" (").append(Formatter.formatFileSize(applicationContext, ((Long)entry.getValue()).longValue())).append(")\n\n");
            }
         }
      }

      EmailIntentBuilder emailIntentBuilder = new EmailIntentBuilder(this.service.getApplicationContext(), "");
      emailIntentBuilder.subject = "Newsstand Pinned Edition Sizes";
      emailIntentBuilder.body = stringBuilder.toString();
      Intent intent = emailIntentBuilder.build();
      // Required when starting an activity from a service context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      this.service.startActivity(intent);
   }
}
