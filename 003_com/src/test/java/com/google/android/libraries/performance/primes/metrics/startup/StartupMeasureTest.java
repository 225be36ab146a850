/*
 * Registers StartupMeasure's lifecycle callbacks on the application and drives two activities
 * through their lifecycles with Robolectric. The measure keeps the first activity's name and its
 * create, start and resume moments; a later activity changes none of them.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The startup measure keeps the first activity's lifecycle moments, and only the first activity's. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class StartupMeasureTest {
    public static final class FirstActivity extends Activity {}

    public static final class SecondActivity extends Activity {}

    @Test
    public void recordsOnlyTheFirstActivity() {
        Application application = RuntimeEnvironment.getApplication();
        StartupMeasure measure = new StartupMeasure();
        application.registerActivityLifecycleCallbacks(new StartupMeasure$StartupCallbacks(measure, application));
        // Running this lambda is what sets firstMainThreadTaskAt, which is checked next.
        new StartupMeasure$$ExternalSyntheticLambda4(measure).run();
        assertNotNull(measure.firstMainThreadTaskAt);

        // setup drives the activity through create, start and resume, and each step fires the
        // registered callbacks.
        Robolectric.buildActivity(FirstActivity.class).setup();
        StartupMeasure.ActivityInfo first = measure.firstActivity;
        assertEquals("FirstActivity", first.activityName);
        assertNotNull(first.createdAt);
        assertNotNull(first.startedAt);
        PrimesInstant resumedAt = first.resumedAt;
        assertNotNull(resumedAt);

        Robolectric.buildActivity(SecondActivity.class).setup();
        assertEquals("FirstActivity", first.activityName);
        // The same PrimesInstant instance is still held after the second activity, so its resume
        // did not overwrite the first one's.
        assertSame(resumedAt, first.resumedAt);
    }
}
