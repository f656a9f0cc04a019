/*
 * Shows one list of trailer defects in a RecyclerView. newInstance places the list in the
 * arguments bundle under "trailerData", onCreate reads it back, and onViewCreated wraps it in a
 * DefectsAdapter. The list must be supplied, or the !! in onViewCreated throws.
 */
package com.dralator.app.ui.logbook.info.dvir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dralator.app.databinding.FragmentTrailerDefectsBinding
import com.dralator.app.ui.BaseFragment
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsAdapter
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData

class TrailerDefectsFragment : BaseFragment() {

    /**
     * Null until onCreate reads it from the arguments.
     */
    private var trailerData: ArrayList<DefectsData>? = null
    lateinit var binding: FragmentTrailerDefectsBinding

    companion object {
        @JvmStatic
        fun newInstance(trailerData: ArrayList<DefectsData>) =
            TrailerDefectsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("trailerData", trailerData)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trailerData = arguments?.getParcelableArrayList<DefectsData>("trailerData")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTrailerDefectsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if newInstance was bypassed and no "trailerData" argument exists.
        val adapter = DefectsAdapter(trailerData!!)
        binding.rvTrailerDefects.adapter = adapter
    }

      override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the base class fills it, so nothing saved here comes back on
        // recreation; the list returns through arguments instead.
        outState.clear()

    }
}
