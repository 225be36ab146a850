package com.google.android.gms.phenotype;

/** The experiment tokens a log event carries for a package. */
public final class ExperimentTokens {
    public final String user;

    public ExperimentTokens(String user) {
        this.user = user;
    }
}
