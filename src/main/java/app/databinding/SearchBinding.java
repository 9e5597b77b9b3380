package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.views.FontedTextView;

/**
 * Holds the search layout's views, fixed at construction. A subclass supplies them and implements
 * setSearchText.
 */
public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutSearch;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView subtitleText;

    protected SearchBinding(Object bindingComponent, View root, int localFieldCount,
                            ConstraintLayout layoutSearch,
                            ConstraintLayout layoutContent,
                            ImageView avatarImage,
                            FontedTextView titleText,
                            FontedTextView subtitleText
    ) {
        // localFieldCount is passed through to the base class for the observable fields the
        // subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.layoutSearch = layoutSearch;
        this.layoutContent = layoutContent;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setSearchText(@Nullable String searchText);

    @Bindable
    protected String mSearchText;
}
