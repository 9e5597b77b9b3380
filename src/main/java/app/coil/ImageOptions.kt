package app.coil

/**
 * The options a [app.coil.keys.Keyer] reads: coil's request options.
 */
typealias ImageOptions = coil3.request.Options
