package com.google.android.libraries.stitch.binder.lifecycle.autobinder;

/** Binds one class of object for an activity or fragment; names the class it provides. */
public interface AutoBinder {
    Class<?> getProvidedClass();
}
