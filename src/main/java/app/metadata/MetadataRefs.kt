/*
 * Holds one shared lock object and the Metadata annotation class, both reached through accessor
 * functions.
 */
package app.metadata

import kotlin.Metadata

private val metadataClass: Class<Metadata> = Metadata::class.java

private val lock: Any = Any()

fun lock(): Any = lock

fun metadataClass(): Class<*> = metadataClass
