/*
 * Binds a form for reporting faults in a room. It holds six check boxes (board, flipchart,
 * projector, teleconference, videoconferencing and TV), a description field, header and footer
 * text and a send button. The screen's view object is kept in a bindable field set by a subclass
 * through setReportRoomDefectView. No getters or logic are defined here, so reading which boxes
 * are checked and what the description says is left to the code that holds the binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.belretec.floor.activities.reportRoomDefect.ReportRoomDefectView;
import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedCheckBox;
import com.belretec.floor.views.FontedEditText;
import com.belretec.floor.views.FontedTextView;

public abstract class ReportRoomDefectBinding extends ViewDataBinding {

    @NonNull
    public final FontedButton sendButton;
    @NonNull
    public final FontedCheckBox boardCheckBox;
    @NonNull
    public final FontedCheckBox flipchartCheckBox;
    @NonNull
    public final FontedCheckBox projectorCheckBox;
    @NonNull
    public final FontedCheckBox teleconferenceCheckBox;
    @NonNull
    public final FontedCheckBox videoconferencingCheckBox;
    @NonNull
    public final FontedCheckBox tvCheckBox;
    @NonNull
    public final FontedEditText descriptionEditText;
    @NonNull
    public final FontedTextView headerTextView;
    @NonNull
    public final FontedTextView footerTextView;
    @Bindable
    protected ReportRoomDefectView reportRoomDefectView;

    /**
     * The six check box parameters are all FontedCheckBox and come one after another, so the
     * compiler cannot catch two of them passed in swapped order. Each field must match the view
     * with the same role in the layout, or a ticked box reports the wrong item.
     */
    protected ReportRoomDefectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedButton sendButton, FontedCheckBox boardCheckBox, FontedCheckBox flipchartCheckBox
            , FontedCheckBox projectorCheckBox, FontedCheckBox teleconferenceCheckBox, FontedCheckBox videoconferencingCheckBox
            , FontedCheckBox tvCheckBox, FontedEditText descriptionEditText, FontedTextView headerTextView
            , FontedTextView footerTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.boardCheckBox = boardCheckBox;
        this.flipchartCheckBox = flipchartCheckBox;
        this.projectorCheckBox = projectorCheckBox;
        this.teleconferenceCheckBox = teleconferenceCheckBox;
        this.videoconferencingCheckBox = videoconferencingCheckBox;
        this.tvCheckBox = tvCheckBox;
        this.descriptionEditText = descriptionEditText;
        this.headerTextView = headerTextView;
        this.footerTextView = footerTextView;
    }

    /**
     * Null is accepted; how a new view object reaches the layout is decided in the concrete
     * subclass.
     */
    public abstract void setReportRoomDefectView(@Nullable ReportRoomDefectView reportRoomDefectView);


}
