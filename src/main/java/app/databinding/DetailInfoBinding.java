package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

/**
 * Splash screen: the background, the logos, the app name, the loading text, two slogans and the version.
 */
public abstract class DetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final FontedTextView tvAppName;

    @NonNull
    public final FontedTextView tvLoading;

    @NonNull
    public final FontedTextView tvManageYourOffice;

    @NonNull
    public final FontedTextView tvWithOneApp;

    @NonNull
    public final TextView versionName;

    protected DetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBackground
            , ImageView ivLogo
            , ImageView logo
            , FontedTextView tvAppName
            , FontedTextView tvLoading
            , FontedTextView tvManageYourOffice
            , FontedTextView tvWithOneApp
            , TextView versionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.logo = logo;
        this.tvAppName = tvAppName;
        this.tvLoading = tvLoading;
        this.tvManageYourOffice = tvManageYourOffice;
        this.tvWithOneApp = tvWithOneApp;
        this.versionName = versionName;
    }
}
