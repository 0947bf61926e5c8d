/*
 * Returns one of three update-related values for an AppVersionRepository, picked by variant: 0
 * gives an AppUpdateManager drawn from a process-wide UpdateComponent, 1 gives the version data
 * store's data, and any other value gives a new AppLaunchTask over the repository. The component
 * is built on first use while holding a lock on zzb.class and is kept in the static zzb.zza. Later
 * calls from any instance therefore reuse that component.
 */
package app.providers;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.play.core.appupdate.zzb;
import com.prinelio.core.data.repository.AppVersionRepository;

import kotlin.jvm.functions.Function0;

import support.ContextBinding;
import updates.UpdateComponent;

public final class AppUpdateProvider implements Function0 {
    public final AppVersionRepository repository;
    public final int variant;

    public AppUpdateProvider(AppVersionRepository repository, int variant) {
        this.variant = variant;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                Context context = this.repository.context;
                UpdateComponent component;
                // The update component is created once and shared
                synchronized (zzb.class) {
                    if (zzb.zza == null) {
                        Context applicationContext;
                        // Binds the application context when there is one and falls back to the
                        // given context only if getApplicationContext() returns null.
                        ContextBinding binding = new ContextBinding((applicationContext = context.getApplicationContext()) != null
                                ? applicationContext : context, 6);
                        zzb.zza = new UpdateComponent(binding);
                    }
                    component = zzb.zza;
                }
                // Uses the local reference taken inside the lock, so the manager is fetched after
                // the lock is released.
                return (AppUpdateManager) ((zzaf) component.managerProvider).zza();
            }
            case 1:
                return this.repository.appVersionDataStore.getData();
            default:
                return new AppLaunchTask(this.repository);
        }
    }
}
