/*
 * Holds the views of a box with a message, a content area, and primary and secondary buttons in a
 * container, for a generated subclass to bind. The constructor passes the component, root and
 * observed-field count to ViewDataBinding, then stores each view in its final field.
 * includedLayout is itself a binding, so the included text-entry layout's views are reached
 * through it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belretec.floor.views.FontedButton;
import com.belretec.floor.views.FontedTextView;

public abstract class DelegationBoxBindingBase extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final FontedButton primaryButton;

    @NonNull
    public final FontedButton secondaryButton;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FontedTextView messageText;

    @NonNull
    public final TextEntryBinding includedLayout;

    /**
     * The two FontedButton arguments share a type, so swapping them compiles but gives each button
     * the other's role.
     */
    protected DelegationBoxBindingBase(Object bindingComponent, View root, int bindingLocalFieldCount, FontedButton primaryButton, FontedButton secondaryButton, LinearLayout buttonContainer, ConstraintLayout contentLayout, FontedTextView messageText, TextEntryBinding includedLayout) {
        super(bindingComponent, root, bindingLocalFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonContainer = buttonContainer;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.includedLayout = includedLayout;
    }
}
