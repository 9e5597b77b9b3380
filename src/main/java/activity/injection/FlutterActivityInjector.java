/*
 * Copies two dependencies onto a ZoniferoFlutterActivity by writing its fields directly:
 * injectEventHandler stores a SessionInfo in presenter and injectCallHandler stores the call
 * handler in flutterCallHandler, while injectMembers leaves the instance untouched.
 */
package activity.injection;

import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterActivity;
import com.belretec.floor.activities.zoniferoFlutterActivity.ZoniferoFlutterCallHandler;

import dagger.MembersInjector;

public final class FlutterActivityInjector implements MembersInjector<ZoniferoFlutterActivity> {
  // The component sets the fields through the static methods below.
  @Override
  public void injectMembers(ZoniferoFlutterActivity instance) {
  }

  public static void injectEventHandler(
    ZoniferoFlutterActivity instance, SessionInfo eventHandler
  ) {
    // The field is written directly, so presenter must stay accessible from this class or this
    // line stops compiling.
    instance.presenter = eventHandler;
  }

  public static void injectCallHandler(
    ZoniferoFlutterActivity instance, ZoniferoFlutterCallHandler callHandler
  ) {
    instance.flutterCallHandler = callHandler;
  }

}
