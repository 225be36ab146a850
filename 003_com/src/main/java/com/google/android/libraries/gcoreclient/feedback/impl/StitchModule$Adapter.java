/*
 * Registers the feedback implementations with a Stitch Binder, one static method per Gcore
 * interface. Each bind method first lazily creates the shared StitchModule under a class-level
 * lock, then binds the interface class to a newly created implementation instance. The string
 * constants hold the fully qualified names of the same interfaces these methods bind, including
 * the dollar sign that is part of each interface name.
 */
package com.google.android.libraries.gcoreclient.feedback.impl;

import com.google.android.libraries.gcoreclient.feedback.GcoreFeedback$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackApi$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$Builder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$BuilderFactory;
import com.google.android.libraries.gcoreclient.feedback.GcoreFeedbackOptions$CrashBuilder;
import com.google.android.libraries.gcoreclient.feedback.GcoreFileTeleporter$Factory;
import com.google.android.libraries.gcoreclient.feedback.GcoreLogOptions$Builder;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {
    /**
     * Created at most once across all seven bind methods, and only tested and assigned inside
     * blocks synchronized on this class.
     */
    private static StitchModule module;
    public static final String GCOREFEEDBACKAPI_BUILDER = GcoreFeedbackApi$Builder.class.getName();
    public static final String GCOREFEEDBACKOPTIONS_BUILDER = GcoreFeedbackOptions$Builder.class.getName();
    public static final String GCOREFEEDBACKOPTIONS_BUILDERFACTORY = GcoreFeedbackOptions$BuilderFactory.class.getName();
    public static final String GCOREFEEDBACKOPTIONS_CRASHBUILDER = GcoreFeedbackOptions$CrashBuilder.class.getName();
    public static final String GCOREFEEDBACK_BUILDER = GcoreFeedback$Builder.class.getName();
    public static final String GCOREFILETELEPORTER_FACTORY = GcoreFileTeleporter$Factory.class.getName();
    public static final String GCORELOGOPTIONS_BUILDER = GcoreLogOptions$Builder.class.getName();

    public static void bindGcoreFeedbackApi_Builder$ar$ds(Binder binder) {
        // Locking on the class object makes the null check and the creation one atomic step, so
        // concurrent bind calls on different threads still create a single module.
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // A single builder object is bound; because that builder returns the GcoreFeedbackApiImpl
        // it created up front, every build on it yields the same API object.
        binder.bindKeyValue(GcoreFeedbackApi$Builder.class, new GcoreFeedbackApiImpl$Builder());
    }

    public static void bindGcoreFeedbackOptions_Builder$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // Binds one builder object, so any code that obtains it from this binding works on that
        // same instance and its accumulated settings; the factory bound next creates a new builder
        // per call instead.
        binder.bindKeyValue(GcoreFeedbackOptions$Builder.class, new GcoreFeedbackOptionsImpl$Builder());
    }

    public static void bindGcoreFeedbackOptions_BuilderFactory$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        binder.bindKeyValue(GcoreFeedbackOptions$BuilderFactory.class, new GcoreFeedbackOptionsImpl$BuilderFactory());
    }

    public static void bindGcoreFeedbackOptions_CrashBuilder$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // The crash builder is bound under its own interface key, separate from the plain options
        // builder key, even though it also implements the plain builder interface.
        binder.bindKeyValue(GcoreFeedbackOptions$CrashBuilder.class, new GcoreFeedbackOptionsImpl$CrashBuilder());
    }

    public static void bindGcoreFeedback_Builder$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // GcoreFeedbackImpl itself is created only later, when build is given a client wrapper;
        // this step binds just its builder.
        binder.bindKeyValue(GcoreFeedback$Builder.class, new GcoreFeedbackImpl$Builder());
    }

    public static void bindGcoreFileTeleporter_Factory$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // The factory class is package-private, so this same-package adapter is the point where it
        // is created and exposed under its public interface.
        binder.bindKeyValue(GcoreFileTeleporter$Factory.class, new GcoreFileTeleporterFactoryImpl());
    }

    public static void bindGcoreLogOptions_Builder$ar$ds(Binder binder) {
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {
                module = new StitchModule();
            }
        }
        // Binds the log options builder, which declares no members of its own, under its interface
        // key.
        binder.bindKeyValue(GcoreLogOptions$Builder.class, new GcoreLogOptionsImpl$Builder());
    }
}
