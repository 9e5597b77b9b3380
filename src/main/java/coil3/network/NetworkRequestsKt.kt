/*
 * Extension properties read the HTTP method, headers and body off a
 * ReservationDeskFiltersPresenter through l_2.b, each with its own private key built by k_2.c_2.
 */
package coil3.network

import coil3.k_2
import coil3.l_2
import options.ReservationDeskFiltersPresenter

val ReservationDeskFiltersPresenter.httpMethod: String
    get() = l_2.b(this, methodKey)

val ReservationDeskFiltersPresenter.httpHeaders: NetworkHeaders
    get() = l_2.b(this, headersKey)

val ReservationDeskFiltersPresenter.httpBody: RequestBody2?
    get() = l_2.b(this, bodyKey)

private val methodKey = k_2.c_2("GET")
private val headersKey = k_2.c_2(NetworkHeaders.c)
/**
 * The explicit type argument gives the null value the RequestBody2? type.
 */
private val bodyKey = k_2.c_2<RequestBody2?>(null)
