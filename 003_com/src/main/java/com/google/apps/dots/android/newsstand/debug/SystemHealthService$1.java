/*
 * Guava function, one per account, that pairs the size map produced by a disk task with the
 * account it was created for.
 */
package com.google.apps.dots.android.newsstand.debug;

import android.accounts.Account;
import android.support.v4.util.Pair;

import com.google.common.base.Function;

import java.util.Map;

final class SystemHealthService$1 implements Function {
   final Account account;

   public SystemHealthService$1(Account account) {
      this.account = account;
   }

   public final Object apply(Object input) {
      Map map = (Map)input;
      return Pair.create(this.account, map);
   }
}
