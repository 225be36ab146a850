/*
 * Carries only the singleton component reference, exposed as a public final field, and has no
 * methods beyond its constructor.
 */
package com.google.apps.dots.android.newsstand;

public final class DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentBuilder {
    public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentBuilder(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
