/*
 * Shows one day's log information across three ViewPager pages (main, list and DVIR), with tab
 * buttons and previous/next day stepping. dateTime holds the selected day; initDate may set it
 * before onCreate, otherwise it defaults to the context's current time. Tab clicks, swipes and day
 * changes all go through setDefaultIcon and replaceFragment, which move the pager and push the
 * date into LogInfoViewModel. The shared PositionHelp.current keeps the open page across day
 * changes. Day changes also refetch logs through the debounced call.
 */
package com.dralator.app.ui.logbook.info

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.toast
import com.dralator.app.databinding.FragmentLogInfoBinding
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.displayTime
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

@AndroidEntryPoint
class LogInfoFragment : Hilt_LogInfoFragment() {

    private val viewModel by viewModels<LogInfoViewModel>()
    val container: Int = R.id.container
    lateinit var binding: FragmentLogInfoBinding
    lateinit var dateTime: DateTime

    fun initDate(date: DateTime) {
        dateTime = date
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only fill in a default when initDate was not called first, so a date set by the caller
        // is kept; onCreateView reads this lateinit field and needs it set.
        if (!this::dateTime.isInitialized) {
            dateTime = requireContext().datetime()
        }
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        Firebase.crashlytics.setCustomKey("Page", TAG)

        binding = FragmentLogInfoBinding.inflate(inflater)
        // Highlight the main tab to match page 0, which replaceFragment selects next.
        binding.btnMain.setDefaultIcon(binding.tvMain)
        replaceFragment(0, dateTime)
        binding.tvDate.text = dateTime.displayTime()
        // Next starts disabled. Only a Pre press, whether it succeeds or fails, enables it again.
        binding.btnNextLog.isEnabled = false

        binding.btnMenuBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.viewPager.apply {
            adapter = ViewPagerAdapter(childFragmentManager)
        }
        // With three pages, a limit of 3 on each side keeps all pages alive while swiping.
        binding.viewPager.offscreenPageLimit = 3

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Stored so that Pre and Next reload the same page after changing the day.
                PositionHelp.current = position
                when (position) {
                    0 -> {
                        binding.btnMain.setDefaultIcon(binding.tvMain)
                    }
                    1 -> {
                        binding.btnLog.setDefaultIcon(binding.tvLog)
                    }
                    2 -> {
                        binding.btnDvir.setDefaultIcon(binding.tvDvir)
                    }
                }
            }

            override fun onPageScrollStateChanged(i: Int) {
            }
        }
        )

        binding.btnPreLog.setOnClickListener {
            // only the last 7 days can be browsed back
            if (requireContext().datetime().minusDays(7).isBefore(dateTime)) {
                dateTime = dateTime.minusDays(1)
                binding.tvDate.text = dateTime.displayTime()
                binding.btnNextLog.isEnabled = true
                replaceFragment(PositionHelp.current, dateTime, true)
            } else {
                // On rejection, block further back-steps but allow moving forward again.
                binding.btnNextLog.isEnabled = true
                binding.btnPreLog.isEnabled = false
                requireContext().toast("Invalid date")
            }
        }

        binding.btnNextLog.setOnClickListener {
            // Allowed only while the next day's instant has already passed. From yesterday, t0 is
            // in the past, so the step is allowed; from today, tomorrow is in the future, so it is
            // rejected.
            if (dateTime.plusDays(1).isBeforeNow) {
                dateTime = dateTime.plusDays(1)
                binding.tvDate.text = dateTime.displayTime()
                binding.btnPreLog.isEnabled = true
                replaceFragment(PositionHelp.current, dateTime, true)
            } else {
                binding.btnNextLog.isEnabled = false
                binding.btnPreLog.isEnabled = true
                requireContext().toast("Invalid date")
            }
        }

        binding.btnLog.setOnClickListener {
            binding.btnLog.setDefaultIcon(binding.tvLog)
            replaceFragment(1, dateTime)
        }

        binding.btnDvir.setOnClickListener {
            binding.btnDvir.setDefaultIcon(binding.tvDvir)
            replaceFragment(2, dateTime)
        }
        // The initial fetch is the direct call tagged with TAG. Later day changes use the
        // debounced call in replaceFragment.
        viewModel.getInfoLogs(dateTime.ddmmyyyy(), TAG)

        binding.btnMain.setOnClickListener {
            binding.btnMain.setDefaultIcon(binding.tvMain)
            replaceFragment(0, dateTime)
        }
        return binding.root
    }

    /**
     * getLogs is true only for day changes, so switching tabs moves the pager and resets the date
     * without refetching.
     */
    private fun replaceFragment(position: Int, dateTime: DateTime, getLogs: Boolean = false) {
        binding.viewPager.currentItem = position
        Log.e(TAG, "Getting Daily BogInfoFragment 191")
        viewModel.setDateTime(dateTime)
        if (getLogs)
            viewModel.getInfoLogsDebounce(dateTime.ddmmyyyy())
    }

    /**
     * First resets all three tabs to gray on card color, then highlights the receiver and tv.
     * Callers pass the button and its own label so the highlight matches.
     */
    private fun LinearLayout.setDefaultIcon(tv: TextView) {
        binding.tvLog.setTextColor(resources.getColor(R.color.text_gray))
        binding.btnLog.setBackgroundColor(resources.getColor(R.color.card_color))
        binding.tvMain.setTextColor(resources.getColor(R.color.text_gray))
        binding.btnMain.setBackgroundColor(resources.getColor(R.color.card_color))
        binding.tvDvir.setTextColor(resources.getColor(R.color.text_gray))
        binding.btnDvir.setBackgroundColor(resources.getColor(R.color.card_color))

        tv.setTextColor(resources.getColor(R.color.white))
        setBackgroundColor(resources.getColor(R.color.duration_color))
        binding.btnTab.setRadius(8f)
    }

    companion object {

        val TAG: String = "LogInfoFragment"
    }
}
