/*
 * Front end for binding Android views to visual elements and logging interactions on them. Every
 * element is built by createClientVisualElement, which adds the optional app identifier metadata
 * and at most one auth side channel. Plain bindings get an auth channel only from the supplier.
 * Root views go through BindRootHelper, which keeps a per-view account tag in step with the
 * accounts model. The bind and detach methods assert the main thread; logInteraction does not.
 */
package com.google.android.libraries.onegoogle.logger.ve;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.ClientVisualElement$BuilderBase;
import com.google.android.libraries.logging.ve.ClientVisualElement$Metadata;
import com.google.android.libraries.logging.ve.ClientVisualElement$SideChannel;
import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.android.libraries.logging.ve.Interaction$InteractionInfo;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.auth.GaiaAuth;
import com.google.android.libraries.logging.ve.primitives.VePrimitives;
import com.google.android.libraries.onegoogle.account.api.AccountConverter;
import com.google.android.libraries.onegoogle.accountmanagement.AccountsModelInterface;
import com.google.android.libraries.onegoogle.logger.ve.appidentifier.AppIdentifier;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Absent;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;

public final class OneGoogleVisualElementsImpl implements OneGoogleVisualElements {
    private final Optional appIdentifier;
    /**
     * Returns a side channel or null; a non-null value takes precedence over any per-root account.
     */
    private final Supplier authChannelGetter;
    private final BindRootHelper bindRootHelper;
    private final VePrimitives vePrimitives;

    public OneGoogleVisualElementsImpl(AccountConverter accountConverter, AccountsModelInterface accountsModel, VePrimitives vePrimitives, Optional optional, Supplier supplier) {
        this.vePrimitives = vePrimitives;
        this.appIdentifier = optional;
        this.authChannelGetter = supplier;
        // The helper and its binder receive this object before the constructor returns, and call
        // back into it to build and detach elements.
        this.bindRootHelper = new BindRootHelper(this, new OneGoogleVisualElementsImpl$1(this, vePrimitives), accountConverter, accountsModel);
    }

    /**
     * Absent adds no account channel, so only the supplier's side channel, if any, is attached.
     */
    private final ClientVisualElement$Builder createClientVisualElement(int i) {
        return createClientVisualElement(i, Absent.INSTANCE);
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void bindRootView(View view, int i) {
        ThreadUtil.ensureMainThread();
        BindRootHelper$AttachListener bindRootHelper$AttachListener = new BindRootHelper$AttachListener(this.bindRootHelper, view, i);
        // Each call adds a new listener, so binding the same view twice registers two account
        // observers.
        view.addOnAttachStateChangeListener(bindRootHelper$AttachListener);
        BindRootHelper bindRootHelper = this.bindRootHelper;
        // The view is bound right away with the current selection; a null selection yields the
        // anonymous type-2 channel.
        bindRootHelper.bindRootView(view, i, bindRootHelper.accountsModel.getSelectedAccount());
        // A listener added to an already attached view gets no callback for that attachment, so it
        // is invoked by hand.
        if (view.isAttachedToWindow()) {
            bindRootHelper$AttachListener.onViewAttachedToWindow(view);
        }
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void bindView(View view, int i) {
        ThreadUtil.ensureMainThread();
        this.vePrimitives.getViewVisualElements().bind(view, createClientVisualElement(i));
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void bindViewIfUnbound(View view, int i) {
        ThreadUtil.ensureMainThread();
        this.vePrimitives.getViewVisualElements().bindIfUnbound$ar$ds(view, createClientVisualElement(i));
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void bindViewWithMetadata(View view, int i, ClientVisualElement$Metadata clientVisualElement$Metadata) {
        ThreadUtil.ensureMainThread();
        this.vePrimitives.getViewVisualElements().bind(view, createClientVisualElement(i).addMetadata(clientVisualElement$Metadata));
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void detach(View view) {
        ThreadUtil.ensureMainThread();
        // Unbinds only this view and leaves its descendants untouched, unlike the root rebinding
        // in BindRootHelper.
        this.vePrimitives.getViewVisualElements().unbind(view);
    }

    @Override // com.google.android.libraries.onegoogle.logger.ve.OneGoogleVisualElements
    public final void logInteraction(Interaction$Builder interaction$Builder, View view) {
        Optional optional = this.appIdentifier;
        if (optional.isPresent()) {
            interaction$Builder.with$ar$ds(((AppIdentifier) optional.get()).appIdentifierInteractionInfo());
        }
        InteractionLogger interactionLogger = this.vePrimitives.getInteractionLogger();
        // Interaction info stored in the view tag is merged into the interaction and the tag is
        // cleared, so it is used for one logged interaction only.
        Interaction$InteractionInfo interaction$InteractionInfo = (Interaction$InteractionInfo) view.getTag(R.id.interaction_info_tag);
        if (interaction$InteractionInfo != null) {
            interaction$Builder.with$ar$ds(interaction$InteractionInfo);
            view.setTag(R.id.interaction_info_tag, null);
        }
        interactionLogger.logInteraction(interaction$Builder.build(), view);
    }

    /**
     * Precedence: a non-null side channel from the supplier wins and the passed AuthChannel is
     * ignored. Otherwise a present AuthChannel of type 1 gives an email side channel and any other
     * type gives anonymous. With neither, no auth side channel is added.
     */
    public final ClientVisualElement$Builder createClientVisualElement(int i, Optional optional) {
        ClientVisualElement$BuilderBase create = this.vePrimitives.getVisualElements().create(i);
        Optional optional2 = this.appIdentifier;
        if (optional2.isPresent()) {
            create = create.addMetadata(((AppIdentifier) optional2.get()).appIdentifierMetadata());
        }
        ClientVisualElement$SideChannel clientVisualElement$SideChannel = (ClientVisualElement$SideChannel) this.authChannelGetter.get();
        if (clientVisualElement$SideChannel != null) {
            return (ClientVisualElement$Builder) create.addSideChannel(clientVisualElement$SideChannel);
        }
        if (optional.isPresent()) {
            // The cast requires the Optional to hold an AutoValue_AuthChannel, which is what
            // BindRootHelper creates.
            AutoValue_AuthChannel authChannel = (AutoValue_AuthChannel) optional.get();
            // Worked example: type 1 gives 1 - 1 = 0 and reaches the email branch; type 2 gives 1
            // and returns anonymous.
            if (authChannel.type$ar$edu$d651c975_0 - 1 != 0) {
                return (ClientVisualElement$Builder) create.addSideChannel(GaiaAuth.anonymous());
            }
            String account = authChannel.account;
            // A type-1 channel with a null account throws NullPointerException here;
            // BindRootHelper makes type 1 only from a non-null name containing '@'.
            account.getClass();
            return (ClientVisualElement$Builder) create.addSideChannel(GaiaAuth.email(account));
        }
        return (ClientVisualElement$Builder) create;
    }
}
