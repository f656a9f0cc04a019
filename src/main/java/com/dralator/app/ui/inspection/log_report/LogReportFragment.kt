/*
 * Shows an inspection log report by observing LogReportViewModel's inspectionLiveData. On success
 * it builds a tabbed pager of report pages from the returned list and a DateTime taken from the
 * context. Loading shows webInspection, and errors change nothing on screen. The view binding
 * exists only between onCreateView and onDestroyView, so every access goes through a null-safe
 * call.
 */
package com.dralator.app.ui.inspection.log_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentLogReportBinding
import com.dralator.app.extensions.datetime
import com.caltafen.domain.model.DataState

import dagger.hilt.android.AndroidEntryPoint

import org.joda.time.DateTime

@AndroidEntryPoint
class LogReportFragment : Hilt_LogReportFragment() {
    private var binding: FragmentLogReportBinding? = null
    val viewModel by viewModels<LogReportViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", "LogReportFragment")
        binding = FragmentLogReportBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dt is read once per view creation, so every adapter built from later emissions gets this
        // same time.
        val dt : DateTime = requireContext().datetime()
        viewModel.inspectionLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DataState.Success -> {
                    // Success hides webInspection and reveals the tabs. setupWithViewPager runs
                    // after the adapter is set so the tabs match the adapter's pages.
                    binding?.webInspection?.visibility = View.GONE
                    binding?.tabs?.visibility = View.VISIBLE
                    val adapter = ReportPagerAdapter(childFragmentManager, state.data, dt)
                    binding?.vPager?.adapter = adapter
                    binding?.tabs?.setupWithViewPager(binding?.vPager)
                }
                is DataState.Error -> {
                }
                is DataState.Loading -> {
                    binding?.webInspection?.visibility = View.VISIBLE
                }
            }
        }
        // The menu button pops this fragment off the parent back stack.
        binding?.btnMenu?.setOnClickListener { parentFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
