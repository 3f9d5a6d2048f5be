// Stands in for androidx.hilt (hilt-work), which no registry serves here.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/**
 * Builds one worker class. The application component holds these in a map keyed by the worker's
 * class name, which HiltWorkerFactory reads.
 */
public interface WorkerAssistedFactory<T extends ListenableWorker> {

    T create(Context appContext, WorkerParameters workerParameters);
}
