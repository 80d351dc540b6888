/*
 * Thread factory that keeps a priority value and wraps each task before putting it on a new
 * thread.
 */
package com.beltenix.paditraining.platform;

import java.util.concurrent.ThreadFactory;

import unnamed.DispatchingRunnable;

public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // The wrapper gets this factory as well as the task, which gives it access to the stored
        // priority. The returned thread is not started.
        Runnable runnable = new DispatchingRunnable(
                this,
                r
        );
        return new Thread(runnable);
    }
}
