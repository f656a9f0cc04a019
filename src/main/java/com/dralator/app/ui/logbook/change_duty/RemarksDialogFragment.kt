/*
 * Shows a list of remarks in a two-column grid inside a centered dialog and returns the current
 * list to a listener when the user saves. newInstance puts the list in the arguments, and onCreate
 * copies it into the fragment-scoped view model's LiveData. onViewCreated observes that LiveData
 * and rebuilds the adapter on each change, and item clicks post the list the adapter reports. Save
 * passes the latest value to the listener registered through setRemarksListener, then dismisses.
 */
package com.dralator.app.ui.logbook.change_duty

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.RemarksDialogLayoutBinding
import com.dralator.app.network.model.RemarkData
import com.dralator.app.pref.AppStatePref
import com.dralator.app.ui.logbook.IRemarkListener
import com.dralator.app.ui.logbook.insert.adapter.RemarksAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class RemarksDialogFragment : Hilt_RemarksDialogFragment() {
    lateinit var binding: RemarksDialogLayoutBinding
    /**
     * Filled only from the arguments in onCreate, so the fragment must be built through
     * newInstance before its view is created.
     */
    lateinit var data: ArrayList<RemarkData>
    /**
     * Scoped to this fragment, so the list survives configuration changes but is not shared with
     * other fragments.
     */
    val viewModel by viewModels<RemarksViewModel>()
    var listener: RemarkListener? = null

    interface RemarkListener {
        fun onSave(remarks: List<RemarkData>)
    }

    companion object {
        val TAG = "RemarksDialogFragment"

        /**
         * The "data" key here must match the key read back in onCreate.
         */
        fun newInstance(data: ArrayList<RemarkData>): RemarksDialogFragment {
            val fragment = RemarksDialogFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("data", data)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getSerializable("data") as ArrayList<RemarkData>
            viewModel.remarksLiveData.value = data
        }
    }
    fun setRemarksListener(listener: RemarkListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        Firebase.crashlytics.setCustomKey("Page", "RemarksDialogFragment")
        binding = RemarksDialogLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clears the default dialog background and sizes the window to its content on each resume.
        val window = requireDialog().window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)

        AppStatePref.setCurrentPage(this::class.java.name)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the superclass writes to it, so a recreated fragment gets no
        // saved state from this one.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.w("PrivoNixViewModel", "onCreateRemarks: ${viewModel.hashCode()}")
        // Resets the list to the argument list every time the view is created, replacing any list
        // chosen in an earlier view.
        viewModel.remarksLiveData.value = data
        viewModel.remarksLiveData.observe(viewLifecycleOwner) {
            // A click posts the new list, which re-runs this observer with a fresh adapter; the
            // layout manager and scroll position are kept.
            val adapter = RemarksAdapter(it, object : IRemarkListener {
                override fun onRemarkItemClicked(data: List<RemarkData>) {
                    viewModel.remarksLiveData.postValue(data)
                }
            })
            // Sets the layout manager only once.
            if (binding.rvRemarks.layoutManager !is GridLayoutManager) binding.rvRemarks.layoutManager = GridLayoutManager(requireContext(), 2)
            binding.rvRemarks.swapAdapter(adapter, false)
        }

        binding.btnCancel.setOnClickListener {
            requireDialog().dismiss()
        }
        // With no listener set, saving just closes the dialog.
        binding.btnSave.setOnClickListener {
            // Notify the listener with the selected remarks
            listener?.onSave(viewModel.remarksLiveData.value!!)

            requireDialog().dismiss()
        }


    }
}
