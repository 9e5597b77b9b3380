/*
 * Runtime-retained injection qualifier that tells apart bindings of one type; it fits fields,
 * parameters, provider functions and property accessors.
 */
package com.belretec.floor.doorOpener.di.qualifiers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
annotation class SaltoQualifier
