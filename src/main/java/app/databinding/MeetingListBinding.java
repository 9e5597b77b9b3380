/*
 * Holds the views of the meeting list screen and the MeetingListView bound to it. These include
 * the tab strip, the ViewPager2 holding the meeting pages and an add button. A subclass passes the
 * views through the protected constructor and implements setView. Callers use the public final
 * fields to wire tlMeetings to vpMeetings and to react to fabAddMeeting.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.belretec.floor.activities.meetingList.MeetingListView;
import com.belretec.floor.views.FontedActionbar;

public abstract class MeetingListBinding extends ViewDataBinding {

    @Bindable
    protected MeetingListView mView;

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final FloatingActionButton fabAddMeeting;

    @NonNull
    public final ViewPager2 vpMeetings;

    @NonNull
    public final TabLayout tlMeetings;

    /**
     * The first three arguments go to ViewDataBinding. Each following view is kept in the field of
     * the same name, in the order of this list.
     */
    protected MeetingListBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , FontedActionbar actionbar
            , ConstraintLayout layoutRoot
            , FloatingActionButton fabAddMeeting
            , ViewPager2 vpMeetings
            , TabLayout tlMeetings
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        this.layoutRoot = layoutRoot;
        this.fabAddMeeting = fabAddMeeting;
        this.vpMeetings = vpMeetings;
        this.tlMeetings = tlMeetings;
    }

    /**
     * Implemented by the concrete subclass. The annotation allows null.
     */
    public abstract void setView(@Nullable MeetingListView view);

}
