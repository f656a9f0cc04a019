/*
 * Shows a dialog that collects the day's shipping document, trailer and note and posts them as a
 * daily log through the view model. onViewCreated wires dropdown suggestions, clear buttons and
 * required-field checks, and may ask the view model for the last document to prefill the fields.
 * Each onResume then sizes the window and reloads the fields from preferences, so stored values
 * win over earlier fills. Both the prefill request and the post are throttled by 5-second
 * deadlines kept in the shared ApiTime object, and dismissal clears every field.
 */
package com.dralator.app.ui.dailyform

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.DailyInfoDialogLayoutBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.pref.ApiTime
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class DailyFormFragment : Hilt_DailyFormFragment() {

    /**
     * Set in onCreateView and read only through safe calls, so listeners do nothing while it is
     * null.
     */
    private var binding: DailyInfoDialogLayoutBinding? = null
    /**
     * Captured in onAttach; onViewCreated runs after attach, which is what the non-null assertions
     * on the adapters rely on.
     */
    var mContext: Context? = null

    val viewModel: DailyFormViewModel by viewModels()

    @Inject
    lateinit var preferences: IPreference

    override fun onAttach(context: Context) {
        mContext = context
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        // The window is styled on every resume, so it is transparent, content-sized and centered
        // each time the dialog comes back.
        val window = requireDialog().window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        // This runs after onViewCreated, so these stored values overwrite anything filled there,
        // including a last-document result that arrived earlier.
        binding?.etDocuments?.setText(preferences.loadShippingDoc())
        binding?.etTrailers?.setText(preferences.loadTrailer())
        binding?.etFrom?.setText(preferences.loadAddressFrom())
        binding?.etTo?.setText(preferences.loadAddressTo())
        binding?.etNote?.setText(preferences.loadCurrentNote())

        AppStatePref.setCurrentPage("DailyFormFragment")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Each clear fires the text watchers, but they act only while the fragment is visible and
        // added.
        binding?.etDocuments?.text?.clear()
        binding?.etTrailers?.text?.clear()
        binding?.etFrom?.text?.clear()
        binding?.etTo?.text?.clear()
        binding?.etNote?.text?.clear()
        super.onDismiss(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        // Tags crash reports with this screen's name.
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = DailyInfoDialogLayoutBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCancel?.setOnClickListener{
            dialog?.dismiss()
        }

        // Throttle the last-document request to once every 5 seconds
        if (ApiTime.shippingDocTimeUi < System.currentTimeMillis()) {
            // The deadline is shared across instances. Opening at t=0 sets it to 5000, so
            // reopening at t=3000 skips the request and the fields come only from preferences.
            ApiTime.shippingDocTimeUi = System.currentTimeMillis() + 5000
            viewModel.getLastDocument {
                // The result may arrive after the dialog has closed, hence the check. Each field
                // is replaced only by a non-null value, so a null result keeps the current text.
                if (isVisible && isAdded) {
                    if (it?.shippingDocument != null)
                        binding?.etDocuments?.setText(it.shippingDocument)
                    if (it?.trailer != null)
                        binding?.etTrailers?.setText(it.trailer)
                    if (it?.note != null)
                        binding?.etNote?.setText(it.note)
                }

            }
        }

        // Trailer and note are reloaded only when a shipping document is stored.
        if (preferences.loadShippingDoc() != null) {
            binding?.etDocuments?.setText(preferences.loadShippingDoc())
            binding?.etTrailers?.setText(preferences.loadTrailer())
            binding?.etNote?.setText(preferences.loadCurrentNote())
        }

        val tableDocuments = arrayOf("N/A")
        // Single suggestion "N/A", shown with the platform's select_dialog_item row.
        val adapterDocuments = ArrayAdapter<String?>(
            mContext!!,
            android.R.layout.select_dialog_item,
            tableDocuments
        )
        // Picking the suggestion removes the "Required field" error set by Save.
        binding?.etDocuments?.setOnItemClickListener { parent, view, position, id ->
            binding?.etDocuments?.error = null
        }
        binding?.etDocuments?.setAdapter(adapterDocuments)
        binding?.etDocuments?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isVisible && isAdded) {
                    // When the field becomes empty, the clear button is hidden and the suggestion
                    // list opens.
                    if (s!!.isEmpty()) {
                        binding?.documentsCancel?.visibility = View.GONE
                        binding?.etDocuments?.showDropDown()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.documentsCancel?.setOnClickListener {
            // Setting empty text triggers the watcher above, which hides this button and shows the
            // dropdown.
            binding?.etDocuments?.setText("")
        }



        // Single suggestion "bobtail".
        val tableTrailer = arrayOf("bobtail")
        val adapterTrailer = ArrayAdapter<String?>(
            mContext!!,
            android.R.layout.select_dialog_item,
            tableTrailer
        )
        binding?.etTrailers?.setAdapter(adapterTrailer)

        binding?.etTrailers?.setOnItemClickListener { parent, view, position, id ->
            binding?.etTrailers?.error = null

        }

        binding?.trailerCancel?.setOnClickListener {
            binding?.etTrailers?.setText("")
        }

        binding?.etTrailers?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isVisible && isAdded) {
                    if (s!!.isEmpty()) {
                        binding?.trailerCancel?.visibility = View.GONE
                        binding?.etTrailers?.showDropDown()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Returns false so the touch still reaches the field for focus and cursor handling; the
        // dropdown opens only when the field is empty.
        binding?.etTrailers?.setOnTouchListener { v, event ->
            if (binding?.etTrailers?.text?.length == 0)
                binding?.etTrailers?.showDropDown()
            false
        }

        binding?.etDocuments?.setOnTouchListener { v, event ->
            if (binding?.etDocuments?.text?.length == 0)
                binding?.etDocuments?.showDropDown()
            false
        }

        binding?.btnSave?.setOnClickListener {

            // Documents are checked before trailers, so only the first empty field gets an error
            // per tap.
            if (binding?.etDocuments?.text?.length == 0) {
                binding?.etDocuments?.error = "Required field"
                return@setOnClickListener
            }

            if (binding?.etTrailers?.text?.length == 0) {
                binding?.etTrailers?.error = "Required field"
                return@setOnClickListener
            }

            // A second tap within 5000 ms of a post is ignored. The deadline is set only after
            // validation passes, so a failed validation does not block the next tap.
            if (ApiTime.postDailyTime > System.currentTimeMillis()) {
                return@setOnClickListener
            } else {
                ApiTime.postDailyTime = System.currentTimeMillis() + 5000
            }

            val currentDateAndTime = ddmmyyyy(datetime(requireContext()))
            val shippingDocument = binding?.etDocuments?.text.toString()
            val trailer = binding?.etTrailers?.text.toString()
            val note = binding?.etNote?.text.toString()

            // The callback refreshes daily data only if the fragment still has a context.
            viewModel.postDailyLog(date = currentDateAndTime,
                DailyLogRequest(note = note, trailer = trailer, shippingDocument = shippingDocument)) {
                if (context != null) {
                    viewModel.getFreshDaily()
                }
            }
            // Dismisses at once without waiting for the post. The values were already copied into
            // strings, so the clearing in onDismiss does not affect the request.
            dialog?.dismiss()
        }
    }


    companion object {
        /**
         * Used as the Crashlytics page key; onResume passes the same text to AppStatePref as a
         * separate literal.
         */
        val TAG: String = "DailyFormFragment"
    }
}
