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

/**
 * Holds the defect report form: six check boxes, a description input, two labels and a submit
 * button.
 */
public abstract class ReportRoomDefectBinding extends ViewDataBinding {

    @NonNull
    public final FontedButton submitButton;
    /**
     * The six boxes are separate final fields, not an array, so code that walks them must list all
     * six.
     */
    @NonNull
    public final FontedCheckBox checkBox1;
    @NonNull
    public final FontedCheckBox checkBox2;
    @NonNull
    public final FontedCheckBox checkBox3;
    @NonNull
    public final FontedCheckBox checkBox4;
    @NonNull
    public final FontedCheckBox checkBox5;
    @NonNull
    public final FontedCheckBox checkBox6;
    @NonNull
    public final FontedEditText descriptionInput;
    @NonNull
    public final FontedTextView titleText;
    @NonNull
    public final FontedTextView subtitleText;
    @Bindable
    protected ReportRoomDefectView reportRoomDefectView;

    protected ReportRoomDefectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontedButton submitButton, FontedCheckBox checkBox1, FontedCheckBox checkBox2
            , FontedCheckBox checkBox3, FontedCheckBox checkBox4, FontedCheckBox checkBox5
            , FontedCheckBox checkBox6, FontedEditText descriptionInput, FontedTextView titleText
            , FontedTextView subtitleText) {
        // Parameters of the same type bind in declared order. Swapping two check box arguments
        // still compiles but binds the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.checkBox6 = checkBox6;
        this.descriptionInput = descriptionInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setReportRoomDefectView(@Nullable ReportRoomDefectView reportRoomDefectView);


}
