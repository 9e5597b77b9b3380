/*
 * Reports soft keyboard visibility to Flutter over the flutter_keyboard_visibility event channel.
 * Engine attach registers the channel with this object as its stream handler; activity attach
 * hooks a global layout listener on the activity content view, and every detach path removes it.
 * On each layout pass the visible window height is compared with the root view height, and a 1 or
 * 0 event goes to the current sink only when the computed state flips.
 */
package app.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

public class KeyboardVisibilityPlugin implements
        FlutterPlugin,
        ActivityAware,
        EventChannel.StreamHandler,
        ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Last computed state; it starts false, so nothing is emitted until the keyboard is first seen
     * as shown.
     */
    private boolean keyboardVisible;
    private EventChannel.EventSink eventSink;
    private View rootView;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        registerChannel(binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        detachLayoutListener();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityBinding) {
        attachLayoutListener(activityBinding.getActivity());
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityBinding) {
        attachLayoutListener(activityBinding.getActivity());
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        detachLayoutListener();
    }

    @Override
    public void onDetachedFromActivity() {
        detachLayoutListener();
    }

    private void registerChannel(BinaryMessenger messenger) {
        final EventChannel channel = new EventChannel(messenger, "flutter_keyboard_visibility");
        channel.setStreamHandler(this); // Register stream listener.
    }

    private void attachLayoutListener(Activity activity) {
        rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void detachLayoutListener() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // Clearing rootView makes any layout callback that still arrives return early at the
            // null check.
            rootView = null;
        }
    }

    // Implements ViewTreeObserver.OnGlobalLayoutListener
    @Override
    public void onGlobalLayout() {
        if (rootView == null) {
            return;
        }
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        double screenHeight = rootView.getRootView().getHeight();
        // share of the screen height that is still visible above the keyboard
        double visibleRatio = r.height() / screenHeight;

        // Example: a 2000 px root with a 1500 px visible frame gives 0.75, below 0.85, so the
        // keyboard counts as shown; a zero root height makes the ratio infinite or NaN, which
        // reads as hidden.
        boolean visible = visibleRatio < 0.85;

        if (visible != keyboardVisible) {
            keyboardVisible = visible;
            // Read into a local so the null check and the call use the same sink even if onCancel
            // clears the field.
            final EventChannel.EventSink sink = eventSink;
            if (sink != null) {
                sink.success(visible ? 1 : 0);
            }
        }
    }

    // Implements EventChannel.StreamHandler.
    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        // The new listener gets no initial value; it hears only the next change of state.
        eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        eventSink = null;
    }
}
