/*
 * Shows one unsigned date as a full-screen dialog with its HTML report, and lets the user either
 * sign that date or close the dialog. newInstance stores the UnsignedDates in arguments under
 * "unsigned", and onCreate reads it back before onViewCreated uses it. The view model fetches the
 * report, and its reply swaps the loader for the WebView. Accept opens SignPadFragment with the
 * view model's closeListener, so that when signing finishes closeLiveData turns true and this
 * dialog dismisses itself.
 */
package com.dralator.app.ui.signature.daily_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.toIso8601
import com.dralator.app.databinding.FragmentDailyReportBinding
import com.dralator.app.extensions.displayTime
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.ui.signature.signpad.SignPadFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DailyReportFragment : Hilt_DailyReportFragment() {

    lateinit var binding: FragmentDailyReportBinding

    val viewModel: DailyReportViewModel by viewModels()

    var data: UnsignedDates? = null

    companion object {
        /**
         * Passing data through arguments lets it survive fragment recreation, and the key must
         * match the one read in onCreate.
         */
        fun newInstance(data: UnsignedDates): DailyReportFragment {

            val fragment = DailyReportFragment()
            val bundle = bundleOf("unsigned" to data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Tags later crash reports with this screen's class name.
        Firebase.crashlytics.setCustomKey("Page", DailyReportFragment::class.java.simpleName)
        binding = FragmentDailyReportBinding.inflate(inflater)
        return binding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style has to be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // This stays null if the fragment was created without newInstance, and then no report is
        // loaded and Accept does nothing.
        data = arguments?.getParcelable("unsigned")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webViewDaily.settings.useWideViewPort = true
        binding.webViewDaily.settings.loadWithOverviewMode = true
        binding.webViewDaily.settings.javaScriptEnabled = true
        binding.webViewDaily.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
        }
        binding.webViewDaily.apply {
            isVerticalScrollBarEnabled = true
            isHorizontalScrollBarEnabled = true
            requestFocusFromTouch()
        }



        // A null date or a failed conversion leaves the date text empty.
        binding.tvDate.text = data?.date?.toIso8601(requireContext())?.displayTime()

        data?.let {

            viewModel.getapplog(it.date) {

                // View binding makes the loader nullable, which means it is missing from some
                // layout variants, and then the WebView is left hidden.
                binding.webLottie?.let { webloader ->
                    binding.webLottie.visibility = View.GONE
                    binding.webViewDaily.visibility = View.VISIBLE

                    // Here it is the HtmlResponse, and a null body leaves the WebView blank.
                    it.data?.let { html ->

                        binding.webViewDaily.loadDataWithBaseURL(
                            "",
                            html,
                            "text/html",
                            "UTF-8",
                            ""
                        )
                    }
                }

            }


            // Naming the click parameter _ keeps it pointing at the UnsignedDates, so the sign pad
            // gets a one-item list holding this date.
            binding.btnAccept.setOnClickListener { _ ->

                SignPadFragment.newInstance(arrayListOf(it.date),viewModel.closeListener).also { fragment ->
                    fragment.show(childFragmentManager, fragment.tag)
                }
            }
        }


        binding.btnReject.setOnClickListener {
            dismiss()
        }

        binding.topBackBar.setOnClickListener {
            dismiss()
        }

        // Only true dismisses, so the initial false from the view model is ignored.
        viewModel.closeLiveData.observe(this) {
            if (it) {
                dismiss()
            }
        }
    }
}
