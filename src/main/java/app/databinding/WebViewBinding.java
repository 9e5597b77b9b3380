/*
 * Holds an action bar and a WebView for a screen tied to a RemoteWorkView object. The remoteWork
 * field is bindable, but this class declares no setter for it and no inflate method, so neither
 * assigning it nor creating instances is done here.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.remotework.RemoteWorkView;
import com.belretec.floor.views.FontedActionbar;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected RemoteWorkView remoteWork;

    /**
     * Both references are fixed once stored; the WebView's settings and page loading are not
     * handled here.
     */
    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedActionbar actionBar, WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.webView = webView;
    }


}
