/*
 * Shows a bottom sheet for one desk zone with its name and a send-invitation button, colored from
 * a Branding. Callers must call configure before show, because onViewCreated reads deskZone and
 * branding, and the click and close events go to the listener. A companion flag shared by every
 * instance keeps a second show from opening while one is up. show sets the flag, and dismiss and
 * onDetach clear it. Both cancel and dismiss report onDialogClosed to the listener.
 */
package com.belretec.floor.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.branding.ViewBranding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.belretec.floor.api.reponses.zoneModels.DeskZone
import com.belretec.floor.models.Branding
import com.belretec.floor.views.FontedButton
import com.belretec.floor.views.FontedTextView
import com.belretec.officeapp.belretec.R

class DeskZoneInviteDialog : BottomSheetDialogFragment() {

    /**
     * Set only through configure; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var branding: Branding
    lateinit var deskZone: DeskZone

    private lateinit var dialogView: View
    private lateinit var dialogActionsListener: DialogActionsListener

    /**
     * Needs dialogView already inflated, so it runs from onViewCreated and not earlier.
     */
    private fun applyBranding() {
        ViewBranding.brandView(dialogView.findViewById(R.id.sendInvitationButtonZone), branding)
        ViewBranding.brandTextView(dialogView.findViewById<TextView>(R.id.desk_zone_name_label), branding)
        ViewBranding.brandTextView(dialogView.findViewById<TextView>(R.id.desk_zone_name), branding)
        ViewBranding.brandTextView(dialogView.findViewById<TextView>(R.id.dialog_label), branding)
        ViewBranding.setViewBackgroundColor(dialogView, branding.colorMain)
    }

    private fun setupListeners() {
        dialogView.findViewById<FontedButton>(R.id.sendInvitationButtonZone).setOnClickListener { onSendButtonClicked(it) }
    }

    private fun onSendButtonClicked(view: View) {
        dialogActionsListener.onInviteRequested(this, deskZone)
    }

    /**
     * Must run before show, since the lifecycle callbacks below all rely on these three values.
     */
    fun configure(branding: Branding, deskZone: DeskZone, dialogActionsListener: DialogActionsListener) {
        this.branding = branding
        this.deskZone = deskZone
        this.dialogActionsListener = dialogActionsListener
    }

    /**
     * Clears the shared flag so a later show on any instance is allowed again.
     */
    override fun dismiss() {
        isShowing = false
        super.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialogActionsListener.onDialogClosed()
        super.onCancel(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialogView = inflater.inflate(R.layout.dialog_selected_zone, container, false)
        return dialogView
    }

    /**
     * A cancel by back press or an outside tap does not pass through dismiss(), so the flag is
     * also cleared here when the fragment leaves.
     */
    override fun onDetach() {
        isShowing = false
        super.onDetach()
    }

    override fun onDismiss(dialog: DialogInterface) {

        dialogActionsListener.onDialogClosed()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dialogView.findViewById<FontedTextView>(R.id.desk_zone_name)) {
            text = deskZone.name
        }
        applyBranding()
        setupListeners()
    }

    /**
     * The check is against the companion flag, so it spans all instances, not just this one.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Only one instance of this dialog may be shown at a time.
        if (isShowing) return

        isShowing = true
        super.show(manager, tag)
    }

    companion object {
        private var isShowing = false
    }
}
