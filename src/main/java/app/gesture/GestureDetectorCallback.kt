package app.gesture

interface GestureDetectorCallback {
    fun onGestureDetected()
}
