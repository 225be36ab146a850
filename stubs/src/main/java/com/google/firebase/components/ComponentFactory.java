// Stand-in for Firebase's ComponentFactory: makes a component from what the container holds.
package com.google.firebase.components;

public interface ComponentFactory<T> {
  T create(ComponentContainer container);
}
