/*
 * Runnable that moves work for the given account onto the disk queue, where
 * InAppShareHelper$$ExternalSyntheticLambda1 runs for that account; it does no other work itself.
 */
package com.google.apps.dots.android.modules.share;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Queues;

public final class InAppShareHelper$$ExternalSyntheticLambda0 implements Runnable {
  public final Account account;

  @Override // java.lang.Runnable
  public final void run() {
    Queues.disk().execute(new InAppShareHelper$$ExternalSyntheticLambda1(this.account));
  }

  public InAppShareHelper$$ExternalSyntheticLambda0(Account account) {
    this.account = account;
  }
}
