/*
 * Keeps one running flag per Backend for the whole process in a lazily created EnumMap. Both
 * accessors first run the double-checked, locked initialization, so no setup call is needed, and a
 * backend never set reads as false.
 */
package com.oblevex.justinmobile.obscured

import java.util.EnumMap

class BackendStateRegistry private constructor() {
    companion object {
        @Volatile
        private var instance: BackendStateRegistry? = null

        private lateinit var mStateMap: MutableMap<Backend, Boolean>

        private fun ensureInitialized() {
            if (instance == null) {
                synchronized(BackendStateRegistry::class.java) {
                    if (instance == null) {
                        instance = BackendStateRegistry()
                        mStateMap = EnumMap(Backend::class.java)
                    }
                }
            }
        }

        fun setState(backend: Backend, isRunning: Boolean) {
            ensureInitialized()
            mStateMap[backend] = isRunning
        }

        fun getState(backend: Backend?): Boolean {
            ensureInitialized()
            // Null or unrecorded backends return false, which also keeps the !! below from
            // failing.
            return if (backend != null && mStateMap.containsKey(backend)) {
                mStateMap[backend]!!
            } else {
                false
            }
        }
    }
}
