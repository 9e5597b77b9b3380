/*
 * Abstracts the RxJava schedulers used for main-thread work and background I/O work.
 */
package app.common

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun mainThread(): Scheduler

    fun ioThread(): Scheduler

}
