/*
 * Hosts the Flutter screen and connects it to the native call handler. When the engine is
 * configured, it injects the session info and the handler through the app component, then runs the
 * base engine setup. It then registers the handler's channel with this activity's lifecycle scope,
 * the session branding and the user credentials.
 */
package com.belretec.floor.activities.zoniferoFlutterActivity

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.belretec.floor.App
import com.belretec.floor.activities.base.BaseActivityModule
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import javax.inject.Inject
import activity.injection.ActivityHolder
import activity.injection.ActivityModule
import activity.injection.SessionInfo

class ZoniferoFlutterActivity: FlutterActivity(), ActivityHolder {

    @Inject
    lateinit var presenter: SessionInfo
    @Inject
    lateinit var flutterCallHandler: ZoniferoFlutterCallHandler

    /**
     * Returns this activity itself, so injected code that receives the holder gets this screen.
     */
    override val activity: Activity get() = this

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // Injection happens here because the engine is configured before the handler is needed
        App.instance.appComponent.plus(BaseActivityModule(this))
            .plus(ActivityModule(this))
            .inject(this)

        super.configureFlutterEngine(flutterEngine)

        // The branding!! assertion throws if the session has no branding, and then no channel
        // handler gets registered.
        flutterCallHandler.configureFlutterEngine(
            flutterEngine,
            this.lifecycleScope,
            presenter.branding!!,
            presenter.userCredentials
        )
    }
}
