/*
 * Holds typed references to the views of a settlement screen and one bindable Settlement value. A
 * subclass passes each view into the protected constructor. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and then stores every view in a
 * final public field, so callers reach views directly instead of looking them up by id. The
 * Settlement is written through the abstract setter that a concrete subclass implements, and read
 * back through getSettlement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.models.Settlement;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;
import com.belretec.floor.views.SegmentToggleButton;

public abstract class ActivitySettlementBinding extends ViewDataBinding {

    @Bindable
    protected Settlement settlement;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FontedButton payButton;

    @NonNull
    public final FontedButton cancelButton;

    @NonNull
    public final FontedButton confirmButton;

    @NonNull
    public final FontedButton editButton;

    @NonNull
    public final FontedButton deleteButton;

    @NonNull
    public final FontedTextView titleText;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final FontedEditText amountEdit;

    /**
     * Typed as SettlementFormBinding rather than as a View, so the views of this section are
     * reached through that object's own fields.
     */
    @NonNull
    public final SettlementFormBinding summary;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final FontedTextView totalText;

    @NonNull
    public final SegmentToggleButton typeToggle;

    @NonNull
    public final FontedTextView noteText;

    protected ActivitySettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontedActionbar actionbar, LinearLayout container, ProgressBar progressBar,
        FontedButton payButton, FontedButton cancelButton, FontedButton confirmButton,
        FontedButton editButton, FontedButton deleteButton, FontedTextView titleText,
        ScrollView scrollView, FontedEditText amountEdit, SettlementFormBinding summary,
        LinearLayout footer, FontedTextView totalText, SegmentToggleButton typeToggle,
        FontedTextView noteText) {
        // _localFieldCount is passed through unchanged; the superclass uses it to size the slots
        // it keeps for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.container = container;
        this.progressBar = progressBar;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.amountEdit = amountEdit;
        this.summary = summary;
        this.footer = footer;
        this.totalText = totalText;
        this.typeToggle = typeToggle;
        this.noteText = noteText;
    }

    /**
     * Abstract, so each concrete subclass decides how the new value reaches the views; null is
     * accepted, as the annotation states.
     */
    public abstract void setSettlement(@Nullable Settlement settlement);

    @Nullable
    public Settlement getSettlement() {
        return settlement;
    }
}
