/*
 * Shows a full-screen, alphabetically sorted list of participants with a search box that filters
 * it. The chosen participant goes back to the parent under the fragment result key "selectedUser",
 * and then the dialog dismisses itself. Create it through newInstance, which stores the
 * participants and branding in the arguments. onCreate reads and sorts them, and onCreateView
 * injects avatarService from the hosting BaseActivity before the lazy adapter is first used. A
 * selection arrives either from a row click on the list or from the adapter calling onItemClicked.
 */
package com.belretec.floor.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.branding.ViewBranding
import app.databinding.DialogOneToOnePickerBinding
import app.images.AvatarLoader
import com.belretec.floor.activities.base.BaseActivity
import com.belretec.floor.adapters.OneToOneParticipantAdapter
import com.belretec.floor.models.Branding
import com.belretec.floor.models.OneToOneParticipant
import com.belretec.officeapp.belretec.R
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

class OneToOnePersonPickerDialog : DialogFragment(), ParticipantClickListener {

    @Inject
    lateinit var avatarService: AvatarLoader

    /**
     * Sorting follows the default locale's rules, so accented names sit beside their base letters
     * instead of after z.
     */
    private val collator = Collator.getInstance(Locale.getDefault())
    /**
     * Built on first access in setupView, after onCreate has set participants and branding and
     * after injection has set avatarService; touching it sooner throws.
     */
    private val adapter: OneToOneParticipantAdapter by lazy {
        OneToOneParticipantAdapter(context, participants, avatarService, branding, this)
    }
    private lateinit var binding: DialogOneToOnePickerBinding
    private lateinit var branding: Branding
    private lateinit var participants: List<OneToOneParticipant>

    private fun setBranding() {
        ViewBranding.setViewBackgroundColor(binding.root, branding.colorMain)
        binding.searchView.setTextColor(branding.colorPrimaryForeground)
        binding.searchView.setHintTextColor(branding.colorPrimaryForeground)
        ViewBranding.tintImage(binding.searchIcon, branding.colorPrimaryForeground)
        ViewBranding.setViewBackgroundColor(binding.searchView, branding.colorMain)

        // Clearing the translucent flag and adding the system-bar flag are both needed for
        // statusBarColor to take effect.
        dialog?.window?.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = branding.colorPrimaryDark
        }
    }

    private fun setupView() {
        binding.personList.adapter = adapter
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Runs the adapter's filter on every text change, so the list narrows as the user
            // types.
            override fun onTextChanged(searchQuery: CharSequence?, start: Int, p2: Int, p3: Int) {
                adapter.filter.filter(searchQuery)
            }
        })
        binding.personList.setOnItemClickListener { adapterView, view, position, _ ->
            val selectedUser = adapter.getItem(position)
            selectedUser?.apply {
                // The same string is both the result key and the bundle key, so the parent's
                // listener must use "selectedUser" for each.
                setFragmentResult("selectedUser", bundleOf("selectedUser" to this))
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // Without arguments, branding and participants stay uninitialized and the dialog fails
        // later, so it must come from newInstance.
        arguments?.apply {
            this@OneToOnePersonPickerDialog.branding = arguments?.getSerializable("branding") as Branding
            this@OneToOnePersonPickerDialog.participants = arguments?.getSerializable("participants") as List<OneToOneParticipant>
            // Orders by fullNameForComparator with the collator; for example, "émile" sorts
            // between "Eva" and "Frank".
            this@OneToOnePersonPickerDialog.participants = participants.sortedWith(compareBy(collator) {it.fullNameForComparator})
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogOneToOnePickerBinding.inflate(inflater)
        (activity as BaseActivity).component.injectOneToOnePersonPickerDialog(this)
        binding.setPicker(this)
        this.binding = binding
        setBranding()
        setupView()
        return binding.root
    }

    /**
     * Gives the same result as a row click, for selections made inside the adapter's own views.
     */
    override fun onItemClicked(participant: OneToOneParticipant) {
        setFragmentResult("selectedUser", bundleOf("selectedUser" to participant))
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here, once it exists, so the dialog fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.InOutAnimations)
    }

    companion object {
        @JvmStatic
        fun newInstance(participants: List<OneToOneParticipant>, branding: Branding): OneToOnePersonPickerDialog {
            return OneToOnePersonPickerDialog().apply {
                arguments =
                    bundleOf("participants" to participants, "branding" to branding)
            }
        }

    }
}
