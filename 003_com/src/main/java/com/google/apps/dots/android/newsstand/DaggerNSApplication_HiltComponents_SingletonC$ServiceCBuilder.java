/*
 * Takes the service through a chained setter, then build() checks that it was set and makes the
 * service component from the singleton component.
 */
package com.google.apps.dots.android.newsstand;

import android.app.Service;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.internal.Preconditions;

/** Builds a service's component under the singleton component. The service must be given before build(). */
public final class DaggerNSApplication_HiltComponents_SingletonC$ServiceCBuilder
    implements ServiceComponentBuilder {
  public final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
  public Service service;

  public DaggerNSApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
    // Throws NullPointerException on a null service before anything is stored.
    service.getClass();
    this.service = service;
    return this;
  }

  @Override
  public final DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl build() {
    // Fails when service() was never called; only the singleton component goes to the new
    // component.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerNSApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl);
  }
}
