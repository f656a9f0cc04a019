/*
 * Shows a full-screen dialog for reviewing the changed logs of one date and log type, with a
 * tabbed pager built from that date and type. Reject either asks the server to reject the date and
 * then refreshes the logs, or, for "eldLogs", appends the date to a locally saved list. Accept
 * opens a sign pad as a child dialog whose close callback also closes this dialog. Create it
 * through newInstance so that date and type are set before the view is built.
 */
package com.dralator.app.ui.logrequest.confirm_changed_logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.toIso8601
import com.dralator.app.databinding.FragmentConfirmChangedLogsBinding
import com.dralator.app.extensions.displayTime
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.logbook.adapter.ConfirmChangedLogsAdapter
import com.dralator.app.ui.signature.daily_report.CloseListener
import com.dralator.app.ui.signature.signpad.SignPadFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime

@AndroidEntryPoint
class ConfirmChangedLogsFragment : Hilt_ConfirmChangedLogsFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    lateinit var binding: FragmentConfirmChangedLogsBinding

    val viewModel: ConfirmChangedLogsViewModel by viewModels()

    /**
     * Read from the arguments in onCreateView; a missing key becomes an empty string through
     * orEmpty.
     */
    lateinit var date: String
    lateinit var type: String

    @Inject
    lateinit var preferences: IPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the full-screen dialog style here, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", "ConfirmChangedLogs")
        // Without arguments, date and type stay uninitialized, and onViewCreated would throw when
        // it reads them.
        arguments?.let {
            date = it.getString("date").orEmpty()
            type = it.getString("type").orEmpty()
        }
        binding = FragmentConfirmChangedLogsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tab page gets the same date and type, so every page covers this one day.
        val adapter = ConfirmChangedLogsAdapter(childFragmentManager, date, type)
        binding.pager.adapter = adapter
        // Tab titles come from the pager adapter's pages.
        binding.tabs.setupWithViewPager(binding.pager)

        // The raw date argument is turned into ISO 8601 text with the context, parsed by Joda, and
        // then formatted for display.
        binding.tvDate.text = DateTime(date.toIso8601(requireContext())).displayTime()

        binding.nested.isFillViewport = true

        binding.topBackBar.setOnClickListener {
            dismiss()
        }

        binding.btnReject.setOnClickListener {
            // Every type except "eldLogs" is rejected on the server.
            if (type != "eldLogs") {
                // After the server replies, the changed-logs list and the daily logs are reloaded
                // before the dialog closes.
                viewModel.rejectLogs(date) {
                    binding.btnReject?.let {
                        viewModel.getChangedLogs()
                        viewModel.getFreshDailyLogs()
                    }
                    dismiss()
                }
            } else {
                // Rejected unidentified logs are remembered locally as a "|"-separated list of dates
                val newSavedLogs = preferences.loadUnidentified() + "|" + date
                // For example, a saved value X and a date D are stored as "X|D".
                preferences.saveUnidentified(newSavedLogs)
                // Only the changed-logs list is reloaded here, because no server call was made.
                binding.btnReject?.let {
                    viewModel.getChangedLogs()
                }
                dismiss()
            }
        }

        binding.btnAccept.setOnClickListener {
            // The sign pad gets an empty list plus this type and date; its onClose dismisses this
            // dialog, so closing the sign pad also closes the review.
            val fragment = SignPadFragment.newInstance(
                arrayListOf(),
                object : CloseListener {
                    override fun onClose() {
                        dialog?.dismiss()
                    }
                },
                type,
                date
            )
            // Shown through the child fragment manager, so the sign pad is tied to this fragment.
            fragment.show(childFragmentManager, fragment.tag)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(date: String, type: String): ConfirmChangedLogsFragment {
            val fragment = ConfirmChangedLogsFragment()
            val bundle = Bundle()
            bundle.putString("date", date)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
