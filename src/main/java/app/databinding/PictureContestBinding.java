/*
 * Binds the picture contest screen. It keeps typed references to an action bar, a button, a web
 * view, a layout, a list and a text view, and it offers a bindable PictureContestView model that
 * is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class PictureContestBinding extends ViewDataBinding {
    
    @NonNull
    public final FontedActionbar actionBar;
    @NonNull
    public final FontedButton button;
    /**
     * The web view is only referenced here; this class loads no page and applies no settings to
     * it.
     */
    @NonNull
    public final WebView webView;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FontedTextView textView;
    @Bindable
    protected com.belretec.floor.activities.conference.pictureContest.PictureContestView pictureContestViewModel;

    /**
     * Passes the root view and the field count to ViewDataBinding, then stores each view in its
     * matching final field.
     */
    protected PictureContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionBar, FontedButton button, WebView webView, LinearLayout layout,
        RecyclerView recyclerView, FontedTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.button = button;
        this.webView = webView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
    public abstract void setPictureContestViewModel(@Nullable com.belretec.floor.activities.conference.pictureContest.PictureContestView pictureContestViewModel);

}
