/*
 * Shows firmware update progress in a dialog that cannot be cancelled. It reads a progress count
 * from the activity-scoped CommaxViewModel and turns it into a percentage of iosixUpdateSize for
 * the progress bar. It also watches the injected ELD connection LiveData and dismisses the dialog
 * when that reports false. Both observers are tied to the view lifecycle, so they run only while
 * the view exists.
 */
package com.dralator.app.ui.iosix_update

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.dralator.app.core.EldConnection
import com.dralator.app.databinding.FragmentIosixUpdateBinding
import com.dralator.app.network.CommaxViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class IosixUpdateFragment : Hilt_IosixUpdateFragment() {

    private var binding: FragmentIosixUpdateBinding? = null

    @Inject
    lateinit var eldConnection: EldConnection

    val viewModel: CommaxViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps cannot close the dialog, so it closes only through dismiss
        // when the connection drops.
        isCancelable = false
        binding = FragmentIosixUpdateBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val iosixProgress = viewModel.iosixProgress
        iosixProgress.observe(viewLifecycleOwner) {
            // A value of zero is skipped, so the bar keeps its previous value; for example 512 of
            // 2048 gives 25.0, which the bar shows as 25 because toInt truncates.
            if (it != 0) {
                // Bytes sent so far as a percentage of the firmware update size
                val percent = (it!!.toDouble() / viewModel.iosixUpdateSize.toDouble()) * 100
                binding?.iosixUpdateProgress?.progress =
                    percent.toInt()
                Log.e(TAG, it.toString())
                Log.e(TAG, viewModel.iosixUpdateSize.toString())
                Log.e(TAG, percent.toString())
            }
        }

        // Close the dialog once the ELD connection is lost
        eldConnection.eldConnection.observe(viewLifecycleOwner) { b: Boolean ->
            if (!b) {
                dismiss()
            }
        }
    }

    companion object {
        val TAG = "IosixUpdateFragment"
    }
}
