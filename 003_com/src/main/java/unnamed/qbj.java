package unnamed;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The client end of a binder interface under the name the shrinker left it: BaseProxy. */
public class qbj extends BaseProxy {
    protected qbj(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
