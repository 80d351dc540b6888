/*
 * Hands out three app-wide executors: one for disk work, one for network work and one that runs
 * tasks on the Android main thread. The injectable no-argument constructor builds the defaults,
 * and the primary constructor takes any three executors instead.
 */
package com.beltenix.paditraining

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Global executor pools for the whole application.
 */
@Singleton
class AppExecutors(
    private val diskIO: Executor,
    private val networkIO: Executor,
    private val mainThread: Executor
) {
    /**
     * The disk executor has one thread, so disk tasks run one at a time in submission order, while
     * the network pool runs up to three tasks at once.
     */
    @Inject
    constructor() : this(
        Executors.newSingleThreadExecutor(),
        Executors.newFixedThreadPool(3),
        MainThreadExecutor()
    )

    fun diskIO(): Executor = diskIO

    fun networkIO(): Executor = networkIO

    fun mainThread(): Executor = mainThread

    class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Posting queues the task on the main looper, so it runs later even when called from
            // the main thread.
            mainThreadHandler.post(command)
        }
    }
}
