package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.belretec.floor.activities.kioskRoomCalendar.KioskRoomCalendarView;
import com.belretec.floor.views.FontedTextView;

/**
 * Base binding for the kiosk room calendar screen: six text views, two image views, three relative
 * layouts, a divider and a bindable view model.
 */
public abstract class KioskRoomCalendarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses implement this and store the value in the protected viewModel field, which
     * accepts null.
     */
    public abstract void setViewModel(@Nullable KioskRoomCalendarView ViewModel);

    @NonNull
    public final FontedTextView textView1;
    /**
     * Typed as plain View, so any view type fits here. Only View methods are usable without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final FontedTextView textView2;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final FontedTextView textView3;
    @NonNull
    public final FontedTextView textView4;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final FontedTextView textView5;
    @NonNull
    public final FontedTextView textView6;
    @Bindable
    protected KioskRoomCalendarView viewModel;
    /**
     * Argument order decides which view lands in which field. The text views, image views and
     * relative layouts each share a type, so a swapped argument compiles without error.
     */
    protected KioskRoomCalendarBinding(Object bindingComponent, View root, int localFieldId
        , FontedTextView textView1
        , View divider
        , FontedTextView textView2
        , ImageView imageView1
        , FontedTextView textView3
        , FontedTextView textView4
        , ImageView imageView2
        , RelativeLayout relativeLayout1
        , RelativeLayout relativeLayout2
        , RelativeLayout relativeLayout3
        , FontedTextView textView5
        , FontedTextView textView6
    ) {
        super(bindingComponent, root, localFieldId);
        this.textView1 = textView1;
        this.divider = divider;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.imageView2 = imageView2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

}
