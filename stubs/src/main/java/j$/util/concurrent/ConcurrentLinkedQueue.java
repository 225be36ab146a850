// Stand-in for the desugar library's j$.util.concurrent.ConcurrentLinkedQueue: the JDK queue
// under the desugared name.
package j$.util.concurrent;

import java.util.Collection;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
  public ConcurrentLinkedQueue() {}

  public ConcurrentLinkedQueue(Collection<? extends E> c) {
    super(c);
  }
}
