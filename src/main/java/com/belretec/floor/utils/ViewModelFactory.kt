/*
 * Creates ViewModels by looking up the requested class in a Dagger-injected map and returning what
 * that class's Provider gives.
 */
package com.belretec.floor.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject constructor(
   private val viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

   override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // For a class with no entry this is null, and the cast then throws.
      val viewModelProvider = viewModels[modelClass]?.get()
      return viewModelProvider as T
   }

}
