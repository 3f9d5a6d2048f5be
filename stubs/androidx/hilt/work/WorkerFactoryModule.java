// Stands in for androidx.hilt (hilt-work), which no registry serves here.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

/**
 * In the application component: the HiltWorkerFactory over the map of WorkerAssistedFactory
 * entries.
 */
@Module
public abstract class WorkerFactoryModule {

    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();

    @Provides
    static HiltWorkerFactory provideFactory(
            Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>
                    workerFactories) {
        return new HiltWorkerFactory(workerFactories);
    }
}
