/*
 * ViewModel factory that ignores the creation extras and hands every requested class to
 * ViewModelCreator.createViewModel.
 */
package app.coroutines

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object ViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ViewModelCreator.createViewModel(modelClass.java)
}
