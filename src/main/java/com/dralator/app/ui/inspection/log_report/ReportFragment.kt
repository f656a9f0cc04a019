/*
 * Shows one page of the inspection report in a WebView. The page index arrives in the arguments
 * bundle that newInstance writes. The fragment takes the LogReportViewModel scoped to its parent
 * fragment, so all sibling pages share one request and one result list. On each successful state
 * it loads the string at its own index as HTML.
 */
package com.dralator.app.ui.inspection.log_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentReportBinding
import com.caltafen.domain.model.DataState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {
    /**
     * Index into the shared report list. It is read from the arguments in onCreate, so the
     * fragment has to be created through newInstance before its view is shown.
     */
    var position: Int? = null

    lateinit var viewModel: LogReportViewModel
    private var _binding: FragmentReportBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt("position")
        }
        // Scoping to the parent fragment instead of this one lets every page reuse the same loaded
        // list rather than starting another fetch.
        viewModel = ViewModelProvider(requireParentFragment()).get(LogReportViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", "ReportFragment")
        _binding = FragmentReportBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.webView!!.settings.apply {
            loadWithOverviewMode = true
            javaScriptEnabled = true
            useWideViewPort = true
            builtInZoomControls = true
        }
        _binding?.webView?.isVerticalScrollBarEnabled = true
        _binding?.webView?.isHorizontalScrollBarEnabled = true

        // Observation is tied to the view lifecycle, so callbacks stop once the view is destroyed.
        // On success the page's HTML is picked by position; for example, position 3 loads the
        // fourth string of the list.
        viewModel.inspectionLiveData.observe(
            viewLifecycleOwner,
            Observer { dataState ->
                when (dataState) {
                    is DataState.Success<List<String>> -> {
                        _binding?.webView?.loadDataWithBaseURL(
                            "",
                            dataState.data[position!!],
                            "text/html",
                            "UTF-8",
                            ""
                        )
                    }
                    is DataState.Loading -> {

                    }
                    is DataState.Error -> {

                    }
                }
            })
    }

    companion object {
        fun newInstance(param1: Int) =
            ReportFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", param1)
                }
            }
    }
}
