/*
 * Rebuilds a session from a parcel: it reads the config, account, context, the three session ids,
 * two flags, the affinity version, the cache time, a bundle of logged entities and a name map. It
 * then constructs the session with a fresh random session id strategy and callback executor, and
 * overwrites its state with the values it read.
 */
package com.google.android.libraries.social.populous.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.libraries.social.populous.AndroidAutocompletionCallbackExecutor;
import com.google.android.libraries.social.populous.SessionIdStrategy$RandomSessionIdStrategy;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.SessionContext;
import com.google.android.libraries.social.populous.logging.LogEntityCache;
import java.util.Map;

/** Reads a session in the order writeToParcel writes it. */
final class AndroidLibAutocompleteSession$2 implements Parcelable.Creator<AndroidLibAutocompleteSession> {

  @Override
  public AndroidLibAutocompleteSession createFromParcel(Parcel in) {
    ClassLoader loader = AndroidLibAutocompleteSession.class.getClassLoader();
    ClientConfigInternal clientConfig = in.readParcelable(loader);
    String account = in.readString();
    SessionContext sessionContext = in.readParcelable(loader);
    long submitSessionId = in.readLong();
    long selectSessionId = in.readLong();
    long querySessionId = in.readLong();
    // Booleans travel as bytes: any nonzero byte reads as true.
    boolean alreadyClosed = in.readByte() != 0;
    boolean hadContactsPermission = in.readByte() != 0;
    // readValue is used for the boxed Integer and Long because either may have been written as
    // null.
    Integer affinityVersion = (Integer) in.readValue(loader);
    Long cacheLastUpdatedTime = (Long) in.readValue(loader);
    Bundle bundle = in.readBundle(loader);
    LogEntityCache logEntityCache = new LogEntityCache();
    // A null bundle leaves the log entity cache empty; otherwise each key's parcelable is copied
    // into it, and the affinity version is set on the cache as well as on the session.
    if (bundle != null) {
      for (String key : bundle.keySet()) {
        logEntityCache.put(key, bundle.getParcelable(key));
      }
    }
    logEntityCache.affinityVersion = affinityVersion;
    // The id strategy and callback executor are not in the parcel, so a restored session always
    // gets new ones.
    AndroidLibAutocompleteSession session = new AndroidLibAutocompleteSession(account, clientConfig,
        new SessionIdStrategy$RandomSessionIdStrategy(), new AndroidAutocompletionCallbackExecutor(),
        sessionContext, null, logEntityCache);
    // These assignments come after construction, so they replace whatever values the constructor
    // set.
    session.submitSessionId = submitSessionId;
    session.selectSessionId = selectSessionId;
    session.querySessionId = querySessionId;
    session.alreadyClosed = alreadyClosed;
    session.hadContactsPermission = hadContactsPermission;
    session.topNAffinityVersion = affinityVersion;
    session.cacheLastUpdatedTime = cacheLastUpdatedTime;
    // The name map is read last and merged with putAll; a null map leaves contactMethodNameMap as
    // the constructor left it.
    Map names = (Map) in.readSerializable();
    if (names != null) {
      session.contactMethodNameMap.putAll(names);
    }
    return session;
  }

  @Override
  public AndroidLibAutocompleteSession[] newArray(int size) {
    return new AndroidLibAutocompleteSession[size];
  }
}
