/*
 * Holds one lazily created shared thread pool for background work. getInstance builds the supplier
 * on first use, and forBackgroundTasks hands out its fixed-size executor, whose threads come from
 * a PriorityThreadFactory.
 */
package com.beltenix.paditraining.platform;

import android.os.Process;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DefaultExecutorSupplier {

    /**
     * Volatile so a thread that sees a non-null value also sees a fully built supplier under the
     * double-checked locking in getInstance.
     */
    public static volatile DefaultExecutorSupplier instance;
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    public final ThreadPoolExecutor backgroundExecutor;

    public DefaultExecutorSupplier() {
        PriorityThreadFactory backgroundThreadFactory =
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        // Core and maximum sizes are equal and the queue is unbounded, so the pool stays fixed.
        // With 4 cores it holds 8 threads, and extra tasks wait in the queue.
        backgroundExecutor = new ThreadPoolExecutor(
                NUMBER_OF_CORES * 2,
                NUMBER_OF_CORES * 2,
                60L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                backgroundThreadFactory
        );
    }

    public static DefaultExecutorSupplier getInstance() {
        if (instance == null) {
            synchronized (DefaultExecutorSupplier.class) {
                if (instance == null) {
                    instance = new DefaultExecutorSupplier();
                }
            }
        }
        return instance;
    }

    public ThreadPoolExecutor forBackgroundTasks() {
        return backgroundExecutor;
    }

}
