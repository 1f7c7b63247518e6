/*
 * Fills the presenter field of a ScaleHomepageActivity with a ScaleTypePresenter2 from a provider,
 * following Dagger's MembersInjector contract; create wraps a provider in an injector, and
 * injectPresenter performs the same assignment as a static call.
 */
package com.ralvedex.Main.ui.scale;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleHomepageActivityMembersInjector implements MembersInjector<ScaleHomepageActivity> {
    private final Provider<ScaleTypePresenter2> presenterProvider;

    public ScaleHomepageActivityMembersInjector(Provider<ScaleTypePresenter2> p1) {
        super();
        this.presenterProvider = p1;
    }

    @Override
    public void injectMembers(ScaleHomepageActivity activity) {
        // A null activity fails here with a descriptive NullPointerException before the provider
        // is asked for a presenter.
        if (activity == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        activity.presenter = presenterProvider.get();
    }

    public static MembersInjector<ScaleHomepageActivity> create (
            Provider<ScaleTypePresenter2> p1) {
        return new ScaleHomepageActivityMembersInjector(p1);
    }

    public static void injectPresenter(final ScaleHomepageActivity activity, Provider<ScaleTypePresenter2> chcp1) {
        activity.presenter = chcp1.get();
    }

}
