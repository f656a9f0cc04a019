/*
 * Shows a dialog of alert messages. newInstance packs the message list into the arguments, and
 * onCreate reads it back and schedules alertRunnable 30 seconds out. onCreateView puts the newest
 * message's text in tvMessageAlert and lists the entries before it through AlertAdapter. The close
 * button cancels the scheduled runnable, dismisses the dialog and stops the injected MediaPlayer.
 * onStop also cancels the runnable, so it cannot run after the fragment stops.
 */
package com.dralator.app.ui.alert

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.dralator.app.databinding.FragmentAlertBinding
import com.dralator.app.network.model.ChatData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlertFragment : Hilt_AlertFragment() {

    companion object{
        val TAG = "alert_fragment"
        fun newInstance(messages: ArrayList<ChatData>): AlertFragment{
            val args = Bundle()
            args.putSerializable("messages", messages)
            val fragment = AlertFragment()
            fragment.arguments = args
            return fragment
        }
    }
    val viewModel: AlertViewModel by viewModels()
    var binding: FragmentAlertBinding? = null

    val handler = Handler()
    var messages: ArrayList<ChatData>? = null

    @Inject
    lateinit var player: MediaPlayer
    val alertRunnable = Runnable {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted once per onCreate, 30 seconds out. The close button and onStop both remove it.
        handler.postDelayed(alertRunnable, 30000)
        if (arguments != null){
            messages = requireArguments().getSerializable("messages") as ArrayList<ChatData>

        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentAlertBinding.inflate(inflater)
        // An empty list makes last() throw NoSuchElementException, and a null messages throws at
        // the !! below.
        binding?.tvMessageAlert?.text = messages?.last()?.text
        binding?.rvMessageAlert?.adapter = AlertAdapter(messages!!)

        binding?.btnClose?.setOnClickListener {
            handler.removeCallbacks(alertRunnable)
            dismiss()
            player.stop()
        }
          return binding!!.root
    }
    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(alertRunnable)
    }
}
