// Stand-in for Firebase's Component: what a registrar offers, and the factory that makes it.
package com.google.firebase.components;

public class Component<T> {
  public final ComponentFactory<T> factory;

  public Component(ComponentFactory<T> factory) {
    this.factory = factory;
  }
}
