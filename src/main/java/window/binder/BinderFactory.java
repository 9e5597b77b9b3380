/*
 * Creates an android.os.Binder with the given descriptor string.
 */
package window.binder;

import android.os.Binder;

public final class BinderFactory {
  public static Binder newBinder(String descripor){
    return new Binder(descripor);
  }
}
