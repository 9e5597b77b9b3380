/*
 * Backs SchedulerProvider with RxAndroid's main-thread scheduler and RxJava's shared
 * Schedulers.io() pool for background work.
 */
package app.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProviderImpl : SchedulerProvider {

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()!!

    override fun ioThread(): Scheduler = Schedulers.io()

}
