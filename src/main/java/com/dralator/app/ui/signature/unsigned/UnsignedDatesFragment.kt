/*
 * Shows a dialog of unsigned dates and lets the user pick which ones to certify. The dates live in
 * a LiveData held by the repository behind the view model. The observer in onViewCreated rebuilds
 * list, the adapter and signed from each emission. Every checkbox change writes checked onto all
 * items and posts the list back, which fires the observer again. Certifying sends a single date to
 * the hosting activity, or several dates to a SignPadFragment, while userTouch lets the observer
 * uncheck the select-all box without that counting as a user action.
 */
package com.dralator.app.ui.signature.unsigned

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.gone
import com.dralator.app.commons.IUnsignedListener
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentUnsignedDatesBinding
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.logbook.adapter.UnsignedAdapter
import com.dralator.app.ui.signature.daily_report.CloseListener
import com.dralator.app.ui.signature.signpad.SignPadFragment
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime
import javax.inject.Inject
import com.dralator.app.ui.logbook.adapter.setSetOnLastItemClickListener

@AndroidEntryPoint
class UnsignedDatesFragment : Hilt_UnsignedDatesFragment(),
    UnsignedAdapter.SetOnLastItemClickListener {
    lateinit var binding: FragmentUnsignedDatesBinding
    @Inject
    lateinit var preferences: IPreference

    val viewModel: UnsignedDatesViewModel by viewModels()
    /**
     * Set by the observer just before it unchecks checkAllDate, so the listener skips that one
     * programmatic change.
     */
    private var userTouch: Boolean = false
    /**
     * Working copy of the latest emission, possibly with an extra "All" item appended; the
     * checkbox handlers mutate and post this list.
     */
    var list: ArrayList<UnsignedDates> = ArrayList()
    /**
     * Dates that are currently checked, excluding "All"; its size decides which certify path is
     * taken.
     */
    private val signed = arrayListOf<String>()

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the dialog window is centered and sized to its content.
        requireDialog().window?.apply {
            setGravity(Gravity.CENTER)
            this.setLayout(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentUnsignedDatesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getUnsignedDatesLiveData().observe(viewLifecycleOwner) {
            // Computed from the raw emission, before any "All" item is appended below.
            val isAnyUnchecked = it.any { it.checked == false }
            // all() on an empty list is true, so an empty emission also closes the dialog.
            if (it.all { it.date == "All" }) {
                requireDialog().dismiss()
            }
            list = ArrayList(it)
            if (isAnyUnchecked) {
                userTouch = true
                binding.checkAllDate.isChecked = false
                // When any item is unchecked, the "All" item, if present, is unchecked as well so
                // it does not show as selected.
                val llastElement = list.firstOrNull { it.date == "All" }
                try {
                    llastElement!!.checked = false
                } catch (e: Exception) {
                }
            }
            // odd-sized lists get an extra "All" item in the grid instead of the separate checkbox
            if (it.size % 2 != 0) {
                // For example, 3 dates become 4 grid cells with "All" last. Once that list is
                // posted back, the next emission has 4 items ending in "All", so nothing is
                // appended again.
                list.add(UnsignedDates("All"))
                binding.checkAllDate.gone()
            } else {
                if (list.isNotEmpty()) {
                    // An even list ending in "All" already carries the grid item, so the separate
                    // checkbox is hidden; otherwise it is shown.
                    val lastElement = it.last().date

                    if (lastElement == "All") {
                        binding.checkAllDate.gone()
                    } else {
                        binding.checkAllDate.visible()
                    }
                }
            }
            val adapter = UnsignedAdapter(list)
            adapter.setSetOnLastItemClickListener(this)
            binding.rvUnsigned.adapter = adapter
            // signed is rebuilt from the raw emission, and checked must be non-null on every item
            // or the !! throws.
            signed.clear()
            for (dates in it) {
                if (dates.checked!! && dates.date != "All") {
                    signed.add(dates.date)
                }
            }
            // Certify is enabled only while at least one real date is checked.
            binding.btnCertify.isEnabled = signed.isNotEmpty()
        }


        binding.checkAllDate.setOnCheckedChangeListener { _, b ->
            // an uncheck caused by the observer (not the user) is ignored once
            if (!b) {
                if (userTouch) {
                    userTouch = false
                    return@setOnCheckedChangeListener
                } else {
                    userTouch = false
                }
            } else {
                userTouch = false
            }
            // Every item, including "All", takes the new state, and the list is posted so the
            // observer refreshes the grid and signed.
            for (dates in list) dates.checked = b
            if (!b) signed.clear()
            viewModel.setUnsignedData(list.distinct())
        }
        binding.btnNotReady.setOnClickListener {
            // Stores the current time as the dismiss date before closing.
            preferences.saveUnsignedDismissDate(DateTime.now().toString())
            dismiss()
        }

        binding.btnCertify.setOnClickListener {
            when {
                signed.size == 1 -> {
                    // The host activity must implement IUnsignedListener or this cast throws.
                    val parentActivity: IUnsignedListener = requireActivity() as IUnsignedListener
                    // Finds the list item whose date equals the single checked date and hands it
                    // to the activity.
                    for (myDates in list) {
                        if (myDates.date == signed.first()) {
                            parentActivity.onSignTvClicked(myDates)
                            return@setOnClickListener
                        }
                    }
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
                else -> {
                    val closeListener = object : CloseListener {
                        override fun onClose() {
                            dialog?.dismiss()
                        }
                    }
                    // isAllSelected is true when every non-"All" item is checked, for example 3 of
                    // 3 dates; closeListener dismisses this dialog when the pad closes.
                    val frag = SignPadFragment.newInstance(
                        signed, closeListener,
                        isAllSelected = signed.size == list.count { it.date != "All" }
                    )
                    frag.show(childFragmentManager, frag.tag)
                }
            }
        }
        // Under this certify status the Not ready button is hidden, so the dialog cannot be
        // postponed through it.
        if(preferences.loadCertifyStatus() == "force_certify_on_pti"){
            binding.btnNotReady.gone()
        }
    }

    companion object {
        const val TAG = "UNSIGNED"
    }

    /**
     * The adapter calls this with the checkbox of the "All" grid item. Its listener sets every
     * item the same way checkAllDate does, but without the userTouch check.
     */
    override fun lastCheckItemClickListener(allCheckedView: CheckBox) {
        allCheckedView.setOnCheckedChangeListener { compoundButton, isChecked ->
            Log.d("lastCheckItemClickListener", "lastCheckItemClickListener: $isChecked")
            for (dates in list) dates.checked = isChecked
            if (!isChecked) signed.clear()
            viewModel.setUnsignedData(list.distinct())
        }
    }
}
