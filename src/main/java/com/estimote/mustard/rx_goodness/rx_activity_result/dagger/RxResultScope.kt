package com.estimote.mustard.rx_goodness.rx_activity_result.dagger

import javax.inject.Scope

/** One result graph per startActivityForResult call. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class RxResultScope
