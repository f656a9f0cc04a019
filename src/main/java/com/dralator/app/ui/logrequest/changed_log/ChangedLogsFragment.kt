/*
 * Displays an HTML report for one date in a WebView and uses type to choose between the
 * changed-log report and the eldLogs report. initData must be called before the view is created,
 * because onViewCreated reads date and type once to choose and issue the request. The ViewModel's
 * callback hides the loading view, shows the WebView and loads the returned HTML into it.
 */
package com.dralator.app.ui.logrequest.changed_log

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentChangedLogsBinding
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class ChangedLogsFragment : Hilt_ChangedLogsFragment() {

    val viewModel: ChangedLogsViewModel by viewModels()
    lateinit var binding: FragmentChangedLogsBinding
    /**
     * If initData is never called, these defaults request the eldLogs report for the current time,
     * in DateTime's string form.
     */
    var date = DateTime.now().toString()
    var type = "eldLogs"


    fun initData(date: String, type:String) {
        this.date = date
        this.type = type
    }

    /** init fragment */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", "ChangedLogsFragment")
        binding = FragmentChangedLogsBinding.inflate(layoutInflater)
        return binding.root
    }

    /** after create view */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.webView.settings.apply {
            loadWithOverviewMode = true
            javaScriptEnabled = true
            useWideViewPort = true
            builtInZoomControls = true
        }

        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.isHorizontalScrollBarEnabled = true
        binding.webView.requestFocusFromTouch()

        // Any type other than "eldLogs" requests the changed-log report; both branches handle the
        // response the same way.
        if (type != "eldLogs") {
            viewModel.changedlog(date){ response ->
                binding.webChangedLottie?.let {
                    it.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE

                    response.data?.let { it1 -> binding.webView.loadDataWithBaseURL("", it1,"text/html", "UTF-8", "") }
                }
            }
        }else{
            viewModel.getEldLogHtml(date){ response ->
                binding.webChangedLottie?.let {
                    it.visibility = View.GONE
                    binding.webView.visibility = View.VISIBLE

                    response.data?.let { it1 -> binding.webView.loadDataWithBaseURL("", it1,"text/html", "UTF-8", "") }
                }
            }
        }
    }

}
