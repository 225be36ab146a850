/*
 * Lets callers reach the activity-retained component held by a host's component manager.
 */
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.components.ActivityRetainedComponent;

public interface ActivityRetainedComponentAccessor {
   ActivityRetainedComponent getActivityRetainedComponent();
}
