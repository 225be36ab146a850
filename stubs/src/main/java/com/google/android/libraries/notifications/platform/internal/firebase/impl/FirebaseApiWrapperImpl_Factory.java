package com.google.android.libraries.notifications.platform.internal.firebase.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's FirebaseApiWrapperImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class FirebaseApiWrapperImpl_Factory implements Factory<FirebaseApiWrapperImpl> {
  private final Provider absentOptionalProvider;

  public FirebaseApiWrapperImpl_Factory(Provider absentOptionalProvider) {
    this.absentOptionalProvider = absentOptionalProvider;
  }

  @Override
  public FirebaseApiWrapperImpl get() {
    return new FirebaseApiWrapperImpl();
  }
}
