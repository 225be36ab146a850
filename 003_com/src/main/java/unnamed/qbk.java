package unnamed;

import com.google.android.aidl.BaseStub;

/** The service end of a binder interface under the name the shrinker left it: BaseStub. */
public class qbk extends BaseStub {
    protected qbk(String descriptor) {
        super(descriptor);
    }
}
