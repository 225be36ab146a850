/*
 * Registers the phenotype client implementations with a stitch Binder. Each of the four bind
 * methods first makes sure the shared StitchModule exists, then passes one interface class and a
 * new implementation instance to binder.bindKeyValue. The string constants give the matching fully
 * qualified interface names; for example, PHENOTYPE_FACTORY is
 * com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import android.content.Context;

import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlag$BuilderFactory;
import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitterFactory;
import com.google.android.libraries.gcoreclient.phenotype.Phenotype$Factory;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.stitch.binder.Binder;

public final class StitchModule$Adapter {

    /**
     * Created lazily by whichever bind method runs first and shared by all four afterwards.
     */
    private static StitchModule module;

    public static final String GCOREPHENOTYPEFLAGCOMMITTERFACTORY = GcorePhenotypeFlagCommitterFactory.class.getName();
    public static final String GCOREPHENOTYPEFLAG_BUILDERFACTORY = GcorePhenotypeFlag$BuilderFactory.class.getName();
    public static final String PHENOTYPEAPI = PhenotypeApi.class.getName();
    public static final String PHENOTYPE_FACTORY = Phenotype$Factory.class.getName();

    public static void bindGcorePhenotypeFlagCommitterFactory$ar$ds(Binder binder) {

        // Locking on the class object makes the null check and the creation one atomic step, so
        // concurrent bind calls create at most one StitchModule.
        synchronized (StitchModule$Adapter.class) {
            if (module == null) {

                module = new StitchModule();
            }
        }
        // A new implementation object is built per call, so binding twice hands the binder two
        // distinct instances.
        binder.bindKeyValue(GcorePhenotypeFlagCommitterFactory.class, new GcorePhenotypeFlagCommitterFactoryImpl());
    }

    /**
     * The only bind method that needs a Context; it hands that Context to the new builder factory.
     */
    public static void bindGcorePhenotypeFlag_BuilderFactory(Context context,
                                                             Binder binder) {

        synchronized (StitchModule$Adapter.class) {
            if (module == null) {

                module = new StitchModule();
            }
        }

        binder.bindKeyValue(GcorePhenotypeFlag$BuilderFactory.class, new GcorePhenotypeFlagImpl$BuilderFactory
                (context));
    }

    public static void bindPhenotypeApi$ar$ds(Binder binder) {

        synchronized (StitchModule$Adapter.class) {
            if (module == null) {

                module = new StitchModule();
            }
        }
        binder.bindKeyValue(PhenotypeApi.class, new PhenotypeApiImpl());
    }

    public static void bindPhenotype_Factory$ar$ds(Binder binder) {

        synchronized (StitchModule$Adapter.class) {
            if (module == null) {

                module = new StitchModule();
            }
        }
        binder.bindKeyValue(Phenotype$Factory.class, new PhenotypeImpl$Factory());
    }

}
