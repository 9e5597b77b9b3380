package errorhandling;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Installs the app-wide handler for RxJava errors that no subscriber receives.
 */
public final class ErrorHandlerSetter {
    private ErrorHandlerSetter() {
    }

    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler);
    }
}
