/*
 * Binds the user consent dialog to a UserConsentDialogFragment. It fills a message text from the
 * fragment's body, sets the visibility of two groups from fragment.isGroupVisible, and routes four
 * clicks back to the fragment. setFragment stores the fragment, sets dirty bit 0x1 and requests a
 * rebind. executeBindings refreshes the text and visibility for either bit in 0x3, but attaches
 * the listeners only for bit 0x2. Each of the four BindingClickListener objects is built with this
 * callback and a source id from 1 to 4. onClick dispatches on that id to a handler that reads the
 * current fragment and does nothing when it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;

import com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment;

public class UserConsentDialogBindingImpl extends UserConsentDialogBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 come from this table; slots 0 to 7 are the views with expressions and are
        // found by their tags, giving the 13-slot array.
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.dialog_consent_logo, 8);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.dialog_consent_title, 9);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.cbRegulations, 10);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.cbPrivacyPolicy, 11);
        sViewsWithIds.put(com.belretec.officeapp.belretec.R.id.bar, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mSaveListener;
    /**
     * The four listener fields are final and created once in the constructor, so every listener
     * pass reattaches the same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mPrivacyPolicyListener;
    @Nullable
    private final android.view.View.OnClickListener mCancelListener;
    @Nullable
    private final android.view.View.OnClickListener mRegulationsListener;

    public UserConsentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewsWithIds));
    }
    private UserConsentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts follow the parent constructor's parameter order, so
        // each slot index must match its view type.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.belretec.floor.views.FontedButton) bindings[7]
            , (com.belretec.floor.views.FontedTextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (com.belretec.floor.views.FontedTextView) bindings[5]
            , (com.belretec.floor.views.FontedTextView) bindings[3]
            , (com.belretec.floor.views.FontedButton) bindings[6]
            , (com.belretec.floor.views.FontedTextView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            );
        // The tags on the eight expression views, root included, are cleared after mapping.
        this.buttonOne.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.buttonTwo.setTag(null);
        this.scrollView.setTag(null);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        setRootTag(root);
        // listeners
        mSaveListener = new BindingClickListener(this, 3);
        // The source ids are privacy policy 1, regulations 2, save 3 and cancel 4; onClick
        // switches on these values.
        mPrivacyPolicyListener = new BindingClickListener(this, 1);
        mCancelListener = new BindingClickListener(this, 4);
        mRegulationsListener = new BindingClickListener(this, 2);
        // Runs after all four listener fields are assigned, so the pass that attaches them sees
        // them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 reattaches the click listeners. setFragment sets just 0x1, which is
                // enough because the listeners read fragment when clicked, not when bound.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (10 == variableId) {
            setFragment((com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable UserConsentDialogFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit, which executeBindings needs in order to attach the
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property-change callbacks that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the text and the visibility come from the same fragment.
        com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment fragment = this.fragment;
        java.lang.String fragmentBodyMessage = null;
        // These ints start at 0, so with no fragment both groups get visibility 0, which is
        // View.VISIBLE.
        int fragmentIsGroupVisibleConstPRIVACYPOLICY = 0;
        com.belretec.floor.models.UserConsentResponseBody fragmentBody = null;
        int fragmentIsGroupVisibleConstREGULATIONS = 0;

        // Example: after only setFragment the bits are 0x1. Since 0x1 & 0x3 is 1, this block runs,
        // but 0x1 & 0x2 is 0, so the listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment.body
                    fragmentBody = fragment.getBody();
                    // read fragment.isGroupVisible(com.belretec.floor.models.UserConsentEnum.PRIVACY_POLICY)
                    fragmentIsGroupVisibleConstPRIVACYPOLICY = fragment.isGroupVisible(com.belretec.floor.models.UserConsentEnum.PRIVACY_POLICY);
                    // read fragment.isGroupVisible(com.belretec.floor.models.UserConsentEnum.REGULATIONS)
                    fragmentIsGroupVisibleConstREGULATIONS = fragment.isGroupVisible(com.belretec.floor.models.UserConsentEnum.REGULATIONS);
                }


                // A missing fragment or body leaves the message null, and textOne is set to
                // null.
                if (fragmentBody != null) {
                    // read fragment.body.message
                    fragmentBodyMessage = fragmentBody.getMessage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // buttonOne gets the cancel listener and buttonTwo the save listener; textTwo opens
            // the regulations and textThree the privacy policy.
            this.buttonOne.setOnClickListener(mCancelListener);
            this.textTwo.setOnClickListener(mRegulationsListener);
            this.textThree.setOnClickListener(mPrivacyPolicyListener);
            this.buttonTwo.setOnClickListener(mSaveListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textOne, fragmentBodyMessage);
            // groupOne follows PRIVACY_POLICY and groupTwo follows REGULATIONS; the int from
            // isGroupVisible is used directly as a View visibility.
            this.groupOne.setVisibility(fragmentIsGroupVisibleConstPRIVACYPOLICY);
            this.groupTwo.setVisibility(fragmentIsGroupVisibleConstREGULATIONS);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so a fragment set after binding takes effect without a rebind.
        com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before a fragment is set, or after it is cleared, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Reached from source id 3, the save listener on buttonTwo.
            fragment.onSaveClicked();
        }
    }
    public final void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Reached from source id 2, the regulations listener on textTwo, and passes 0.
            fragment.navigateToPolicyInformation(0);
        }
    }
    public final void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Reached from source id 1, the privacy policy listener on textThree, and passes 1.
            fragment.navigateToPolicyInformation(1);
        }
    }
    public final void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        com.belretec.floor.dialogs.consentDialogFragment.UserConsentDialogFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            // Reached from source id 4, the cancel listener on buttonOne.
            fragment.onCancelClicked();
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The handler suffixes do not follow the ids: 1 goes to _internalCallbackOnClick2 and 2 to
        // _internalCallbackOnClick1. An id outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
