/*
 * Process-wide publish/subscribe channel: published objects go through one subject, and
 * subscribers filter them by class.
 */
package com.belretec.floor

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object EventBus {

    /**
     * A PublishSubject replays nothing, so a subscriber only receives events published after it
     * subscribes.
     */
    private val eventSubject = PublishSubject.create<Any>()

    @JvmStatic
    fun publish(event: Any) {
        eventSubject.onNext(event)
    }

    fun <T> eventsOfType(eventType: Class<T>): Observable<T> {
        return eventSubject.ofType(eventType)
    }
}
