// Stand-in for Hilt's FragmentRetainedComponent (implemented by the generated component).
package dagger.hilt.android.components;

public interface FragmentRetainedComponent {}
