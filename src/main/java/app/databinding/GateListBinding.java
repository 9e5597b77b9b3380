/*
 * Binds a gate list screen: an action bar, two RecyclerViews, two text views, a Guideline and four
 * corner icons, plus one bindable GatesListView. Each view is handed to the protected constructor
 * and stored in a final public field. The variable is set through the abstract setViewModel, which
 * a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belretec.floor.activities.gateListActivity.GatesListView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedTextView;

public abstract class GateListBinding extends ViewDataBinding {

    @Bindable
    protected GatesListView viewModel;

    @NonNull
    public final FontedActionbar actionbar;

    /**
     * gatesList and otherList are separate RecyclerViews; each needs its own adapter and layout
     * manager before it shows any rows.
     */
    @NonNull
    public final RecyclerView gatesList;

    @NonNull
    public final FontedTextView emptyText;

    @NonNull
    public final RecyclerView otherList;

    @NonNull
    public final FontedTextView footerText;

    /**
     * A ConstraintLayout Guideline acts only as a positioning anchor for other views and draws
     * nothing itself.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView topLeftIcon;

    @NonNull
    public final ImageView topRightIcon;

    @NonNull
    public final ImageView bottomLeftIcon;

    @NonNull
    public final ImageView bottomRightIcon;

    protected GateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionbar, RecyclerView gatesList, FontedTextView emptyText,
        RecyclerView otherList, FontedTextView footerText, Guideline guideline,
        ImageView topLeftIcon, ImageView topRightIcon, ImageView bottomLeftIcon,
        ImageView bottomRightIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.gatesList = gatesList;
        this.emptyText = emptyText;
        this.otherList = otherList;
        this.footerText = footerText;
        this.guideline = guideline;
        this.topLeftIcon = topLeftIcon;
        this.topRightIcon = topRightIcon;
        this.bottomLeftIcon = bottomLeftIcon;
        this.bottomRightIcon = bottomRightIcon;
    }

    /**
     * Abstract; null is accepted, as the annotation states.
     */
    public abstract void setViewModel(@Nullable GatesListView viewModel);
}
