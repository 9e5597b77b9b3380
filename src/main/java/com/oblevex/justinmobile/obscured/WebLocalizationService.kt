/*
 * Answers whether a Backend is enabled from a lazily created, process-wide map, and treats a
 * backend with no entry as enabled.
 */
package com.oblevex.justinmobile.obscured

import java.util.EnumMap

class WebLocalizationService private constructor(){

    companion object {
        @Volatile
        private var instance: WebLocalizationService? = null
        private lateinit var mStateMap : MutableMap<Backend, Boolean>
        
        private fun initialize()
        {
            // Double-checked locking: the map is assigned before the @Volatile instance, so a
            // thread that sees a non-null instance also sees the map.
            if (instance == null) { // First check (without locking)
                synchronized(WebLocalizationService::class.java) {
                    if (instance == null) { // Second check (with locking)
                        mStateMap = EnumMap(Backend::class.java)
                        instance = WebLocalizationService()
                    }
                }
            }
        }
        
        fun isEnabled(backend: Backend?):Boolean
        {
            initialize()
            // A null or unlisted backend yields true; a listed one returns its stored flag.
            return if (mStateMap.containsKey(backend)) mStateMap[backend]!! else true
        }
    }
}
