// Stand-in for Hilt's ActivityRetainedComponent (implemented by the generated component).
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {}
