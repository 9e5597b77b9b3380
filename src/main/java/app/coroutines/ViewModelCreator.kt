package app.coroutines

import androidx.lifecycle.ViewModel

/**
 * Builds a ViewModel through its no-argument constructor.
 */
object ViewModelCreator {
    fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
