/*
 * Binds a meeting day indicator: a root ConstraintLayout, day and month labels, and a plain
 * indicator View, with bindable title and subtitle strings. Instances come from inflate, which
 * loads R.layout.item_user_meeting_day_indicator. A concrete subclass implements the two setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belretec.officeapp.belretec.R;

public abstract class ItemMeetingDayIndicatorBinding extends ViewDataBinding {

    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView dayLabel;

    @NonNull
    public final TextView monthLabel;

    /**
     * Typed only as View, so any view class in the layout can fill this slot. Callers that need a
     * specific subtype must cast.
     */
    @NonNull
    public final View indicator;

    protected ItemMeetingDayIndicatorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout root, TextView dayLabel,
            TextView monthLabel, View indicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.dayLabel = dayLabel;
        this.monthLabel = monthLabel;
        this.indicator = indicator;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static ItemMeetingDayIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which may be null, as the component
        // argument of the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMeetingDayIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout is bound to this type or a subclass. With
        // attachToRoot false, the parent is used only for layout params.
        return (ItemMeetingDayIndicatorBinding) inflateInternal(inflater,
                R.layout.item_user_meeting_day_indicator, root, attachToRoot, component);
    }
}
