// Stand-in for Hilt's GeneratedComponent (a marker of generated components).
package dagger.hilt.internal;

public interface GeneratedComponent {}
