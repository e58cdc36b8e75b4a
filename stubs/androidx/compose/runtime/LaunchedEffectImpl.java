package androidx.compose.runtime;

import kotlinx.coroutines.Job;

/** Stand-in for the Android UI toolkit (Compose runtime): a running LaunchedEffect, cancelled when forgotten. */
public final class LaunchedEffectImpl implements RememberObserver {
    public final Object key;
    public final Job job;

    public LaunchedEffectImpl(Object key, Job job) {
        this.key = key;
        this.job = job;
    }

    @Override
    public void onForgotten() {
        job.cancel(null);
    }
}
