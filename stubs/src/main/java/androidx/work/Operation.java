// Stand-in for androidx's WorkManager Operation: the future of an enqueue or cancel.
package androidx.work;

import com.google.common.util.concurrent.ListenableFuture;

public interface Operation {
  ListenableFuture<Object> getResult();
}
