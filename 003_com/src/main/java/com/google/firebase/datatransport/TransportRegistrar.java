/*
 * Registers four components with the component container. Three supply a TransportFactory: one
 * unqualified, one qualified with TransportLegacy and one with TransportCct. Each of the three
 * declares a Context dependency, initializes TransportRuntime with that Context and then asks the
 * runtime instance for a new factory. The fourth adds this library's name and version to a set of
 * LibraryVersion entries.
 */
package com.google.firebase.datatransport;

import android.content.Context;

import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;

import unnamed.Component;
import unnamed.ComponentBuilder;
import unnamed.Dependency;
import unnamed.LibraryVersion;
import unnamed.LibraryVersionImpl;
import unnamed.Qualified;
import unnamed.TransportCct;
import unnamed.TransportFactory;
import unnamed.TransportLegacy;
import unnamed.TransportRuntime;

public class TransportRegistrar implements ComponentRegistrar {
  private static final String LIBRARY_NAME = "fire-transport";

  @Override
  public List<Component<?>> getComponents() {
    Component<?>[] components = new Component<?>[4];

    ComponentBuilder transportFactoryBuilder = new ComponentBuilder(TransportFactory.class);
    transportFactoryBuilder.name = LIBRARY_NAME;
    // Declaring Context here lets the factory lambda fetch it with container.get(Context.class).
    transportFactoryBuilder.add(new Dependency(Context.class, 1, 0));
    transportFactoryBuilder.factory =
        container -> {
          // initialize must run before getInstance, so whichever factory the container builds
          // first sets up the runtime.
          TransportRuntime.initialize(container.get(Context.class));
          return TransportRuntime.getInstance().newFactory();
        };
    components[0] = transportFactoryBuilder.build();

    ComponentBuilder legacyBuilder =
        new ComponentBuilder(new Qualified(TransportLegacy.class, TransportFactory.class));
    legacyBuilder.add(new Dependency(Context.class, 1, 0));
    legacyBuilder.factory =
        container -> {
          TransportRuntime.initialize(container.get(Context.class));
          return TransportRuntime.getInstance().newFactory();
        };
    components[1] = legacyBuilder.build();

    ComponentBuilder cctBuilder =
        new ComponentBuilder(new Qualified(TransportCct.class, TransportFactory.class));
    cctBuilder.add(new Dependency(Context.class, 1, 0));
    cctBuilder.factory =
        container -> {
          TransportRuntime.initialize(container.get(Context.class));
          return TransportRuntime.getInstance().newFactory();
        };
    components[2] = cctBuilder.build();

    // Publishes this library's name and version.
    LibraryVersionImpl libraryVersion = new LibraryVersionImpl(LIBRARY_NAME, "19.0.0_1p");
    ComponentBuilder versionBuilder = new ComponentBuilder(LibraryVersion.class);
    // intoSet makes this one contribution to a set of LibraryVersion values, so other libraries
    // can add their own entries without conflict.
    versionBuilder.intoSet();
    versionBuilder.factory = container -> libraryVersion;
    components[3] = versionBuilder.build();

    // The returned list is fixed-size and backed by the array, so it cannot be added to or removed
    // from.
    return Arrays.asList(components);
  }
}
