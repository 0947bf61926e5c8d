/*
 * Holds a MutatePriority together with the coroutine Job that runs under it; both fields are set
 * only in the constructor.
 */
package app.accessibility;

import androidx.compose.foundation.MutatePriority;

import kotlinx.coroutines.Job;

public final class MutationJobRequest {
    public final MutatePriority mutatePriority;
    public final Job job;

    public MutationJobRequest(MutatePriority mutatePriority, Job job) {
        this.mutatePriority = mutatePriority;
        this.job = job;
    }
}
