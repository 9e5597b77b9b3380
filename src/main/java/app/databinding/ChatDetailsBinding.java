/*
 * Holds direct references to the chat-details screen's views, plus one bindable ChatDetailsView
 * variable. These run from the action bar and the message input bar to the swipe-refresh message
 * list and the loading bar. Each field is final and is assigned once in the constructor from the
 * argument of the same name. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belretec.floor.activities.conference.chatDetails.ChatDetailsView;
import com.belretec.floor.views.FontedActionbar;
import com.belretec.floor.views.FontedEditText;

public abstract class ChatDetailsBinding extends ViewDataBinding {

    @NonNull
    public final FontedActionbar actionbar;

    @NonNull
    public final FontedEditText messageInput;

    @NonNull
    public final ImageButton sendButton;

    @NonNull
    public final ConstraintLayout inputBar;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Only the reference is kept; no layout manager or adapter is set on the list in this class.
     */
    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Bindable
    protected ChatDetailsView viewModel;

    /**
     * Arguments are positional and several share a type, such as the two ConstraintLayouts.
     * Swapping them still compiles but binds the wrong view.
     */
    protected ChatDetailsBinding(Object bindingComponent, View root, int localFieldCount, FontedActionbar actionbar, FontedEditText messageInput, ImageButton sendButton, ConstraintLayout inputBar, View divider, ConstraintLayout contentLayout, ProgressBar loadingBar, RecyclerView messageList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.inputBar = inputBar;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ChatDetailsView viewModel);
}
