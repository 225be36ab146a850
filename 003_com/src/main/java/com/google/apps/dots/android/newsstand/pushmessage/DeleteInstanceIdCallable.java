/*
 * Deletes the Firebase instance ID when run and reports whether an instance was available to
 * delete.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class DeleteInstanceIdCallable implements Callable {
  public static final DeleteInstanceIdCallable INSTANCE = new DeleteInstanceIdCallable();

  private DeleteInstanceIdCallable() {
  }

  @Override
  public final Object call() throws IOException {
    FirebaseInstanceId firebaseInstanceId = FirebaseInstanceId.getInstance();
    if (firebaseInstanceId != null) {
      // An IOException here escapes call(), so the caller's future fails rather than yielding
      // false.
      firebaseInstanceId.deleteInstanceId();
    }
    return Boolean.valueOf(firebaseInstanceId != null);
  }
}
