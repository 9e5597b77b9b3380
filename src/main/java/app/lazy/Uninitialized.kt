package app.lazy

// Marker for a value that has not been computed yet.
internal object Uninitialized
