/*
 * Shows the HTML app-log report for one date in a WebView. The date starts as the current time and
 * can be replaced through initDate; onViewCreated reads it once to ask the view model for the
 * report. The view model passes it to the repository and later calls back with an HtmlResponse.
 * The callback hides webLottie, shows the WebView and loads the returned HTML.
 */
package com.dralator.app.ui.logrequest.unchanged_log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentUnchangedLogsBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class UnchangedLogsFragment : Hilt_UnchangedLogsFragment() {
    lateinit var binding: FragmentUnchangedLogsBinding
    val viewModel: UnchangedLogsViewModel by viewModels()
    /**
     * Holds the Joda DateTime.now() string until initDate replaces it.
     */
    var date: String = DateTime.now().toString()

    /**
     * Takes effect only before onViewCreated, which sends date once; later calls don't trigger
     * another request.
     */
    fun initDate(date: String) {
        this.date = date
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", "UnchangedLogsFragment")
        binding = FragmentUnchangedLogsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scripts in the report can run, and wide pages are fitted to the screen and can be
        // zoomed.
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = true

        viewModel.getapplog(date) {
            if(binding.webLottie != null) {
                binding.webLottie.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                // With null data the WebView is shown but left empty.
                it.data?.let { it1 ->
                    binding.webView.loadDataWithBaseURL("", it1, "text/html", "UTF-8", "")
                }
            }
        }

    }
}
