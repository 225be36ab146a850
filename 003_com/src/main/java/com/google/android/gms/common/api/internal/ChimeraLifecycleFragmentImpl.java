/*
 * Adapts a Chimera fragment to the LifecycleFragment contract by handing each lifecycle event to a
 * LifecycleStateRegistry. Every override calls the superclass first and then the registry, so
 * registered callbacks see the fragment after it has handled the event. Callers add or look up
 * LifecycleCallback objects by class through the same registry, which belongs to one fragment
 * instance only.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.chimera.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.WeakHashMap;

public final class ChimeraLifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    /**
     * Static and raw-typed, so one map is shared by every instance; as a WeakHashMap it holds its
     * keys weakly, and an entry can drop out once its key is no longer strongly reachable
     * elsewhere.
     */
    public static final WeakHashMap fragmentByActivity;
    /**
     * Created once in the constructor and never replaced, so all callbacks and lifecycle events of
     * one fragment go through the same registry.
     */
    private final LifecycleStateRegistry stateRegistry;

    @Override // com.google.android.gms.common.api.internal.LifecycleFragment
    public final void addCallback$ar$ds(LifecycleCallback lifecycleCallback) {
        this.stateRegistry.addCallback$ar$ds$e7521d11_0(lifecycleCallback);
    }

    @Override // com.google.android.chimera.Fragment
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(prefix, fileDescriptor, printWriter, args);
        // The registry's dump is called with no arguments, so the prefix, writer and args given to
        // this method reach only the superclass.
        this.stateRegistry.dump$ar$ds$b2012eff_0();
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleFragment
    public final LifecycleCallback getCallbackOrNull$ar$ds(Class callbackClass) {
        return this.stateRegistry.getCallbackOrNull$ar$ds$eb92a4e_0(callbackClass);
    }

    @Override // com.google.android.gms.common.api.internal.LifecycleFragment
    public final Activity getLifecycleActivity() {
        com.google.android.chimera.Activity activity = getActivity();
        // Returns null while the fragment has no Chimera activity, for example before it is
        // attached.
        if (activity == null) {
            return null;
        }
        // Hands back the platform Activity that contains the Chimera activity, which is the type
        // the interface requires.
        return activity.getContainerActivity();
    }

    @Override // com.google.android.chimera.Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.stateRegistry.onActivityResult(requestCode, resultCode, intent);
    }

    @Override // com.google.android.chimera.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.stateRegistry.onCreate(bundle);
    }

    @Override // com.google.android.chimera.Fragment
    public final void onDestroy() {
        super.onDestroy();
        this.stateRegistry.onDestroy();
    }

    @Override // com.google.android.chimera.Fragment
    public final void onResume() {
        super.onResume();
        this.stateRegistry.onResume();
    }

    @Override // com.google.android.chimera.Fragment
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The registry writes into the same Bundle after the superclass has filled it.
        this.stateRegistry.onSaveInstanceState(bundle);
    }

    @Override // com.google.android.chimera.Fragment
    public final void onStart() {
        super.onStart();
        this.stateRegistry.onStart();
    }

    @Override // com.google.android.chimera.Fragment
    public final void onStop() {
        super.onStop();
        this.stateRegistry.onStop();
    }

    static {
        fragmentByActivity = new WeakHashMap();
    }

    public ChimeraLifecycleFragmentImpl() {
        this.stateRegistry = new LifecycleStateRegistry();
    }
}
