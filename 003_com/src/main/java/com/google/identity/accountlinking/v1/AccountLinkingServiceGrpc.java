/*
 * Holds the method descriptors for the service's seven calls in static volatile fields, so a
 * descriptor written by one thread is visible to the others.
 */
package com.google.identity.accountlinking.v1;

import io.grpc.MethodDescriptor;

public final class AccountLinkingServiceGrpc {
    public static volatile MethodDescriptor getCreateLinkMethod;
    public static volatile MethodDescriptor getDeleteLinkMethod;
    public static volatile MethodDescriptor getDepositGoogleCredentialMethod;
    public static volatile MethodDescriptor getFinishOAuthMethod;
    public static volatile MethodDescriptor getReportAppFlipOutcomeMethod;
    public static volatile MethodDescriptor getStartLinkingSessionMethod;
    public static volatile MethodDescriptor getStrongCheckLinkMethod;

    /**
     * The private constructor stops instantiation, since the class only carries static fields.
     */
    private AccountLinkingServiceGrpc() {}
}
