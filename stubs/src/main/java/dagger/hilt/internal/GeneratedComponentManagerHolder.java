// Stand-in for Hilt's GeneratedComponentManagerHolder: an Android object holding its manager.
package dagger.hilt.internal;

public interface GeneratedComponentManagerHolder extends GeneratedComponentManager<Object> {
  GeneratedComponentManager<?> componentManager();
}
