// Stand-in for Dagger's DelegateFactory: a provider set later, to break a cycle of providers.
package dagger.internal;

public final class DelegateFactory<T> implements Factory<T> {
  private Provider<T> delegate;

  public DelegateFactory() {}

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    DelegateFactory<T> asDelegateFactory = (DelegateFactory<T>) delegateFactory;
    setDelegateInternal(asDelegateFactory, delegate);
  }

  public static <T> void setDelegateInternal(DelegateFactory<T> delegateFactory, Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    delegateFactory.delegate = delegate;
  }

  public Provider<T> getDelegate() {
    return Preconditions.checkNotNull(delegate);
  }
}
