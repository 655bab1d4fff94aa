package appupdate;

import providers.Provider;
import providers.Providers;
import updatemodule.AppUpdateModule;

/**
 * The app-update component: provides the update manager, made once.
 */
public final class AppUpdateComponent {

    public final Provider updateManagerProvider;

    public AppUpdateComponent(AppUpdateModule module) {
        // Built once in the constructor, so each component keeps a single provider.
        this.updateManagerProvider = Providers.wrap(module);
    }
}
