/*
 * Dagger subcomponent that uses ActivityModule to inject dependencies into a
 * ZoniferoFlutterActivity and returns that same activity.
 */
package activity.injection

import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity
import dagger.Subcomponent

@Subcomponent(
    modules = [ActivityModule::class]
)
interface ZoniferoActivityComponent {
    fun inject(activity: ZoniferoFlutterActivity): ZoniferoFlutterActivity
}
