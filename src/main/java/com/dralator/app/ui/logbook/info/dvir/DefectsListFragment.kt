/*
 * Shows the unit and trailer defect lists in a tabbed pager inside a dialog. newInstance stores
 * both lists in the arguments bundle, onCreate reads them back, and onViewCreated hands them to
 * DefectsPagerAdapter, whose pages are linked to the tabs. The back bar and the save button both
 * just dismiss the dialog, and this class writes no result of its own.
 */
package com.dralator.app.ui.logbook.info.dvir

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dralator.app.databinding.FragmentDefectsListBinding
import com.dralator.app.ui.BaseDialogFragment
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsPagerAdapter

class DefectsListFragment : BaseDialogFragment() {

    var unitList: ArrayList<DefectsData>? = null
    var trailerList: ArrayList<DefectsData>? = null
    lateinit var binding: FragmentDefectsListBinding

    companion object {
        @JvmStatic
        fun newInstance(
            unitList: ArrayList<DefectsData>,
            trailerList: ArrayList<DefectsData>
        ) =
            DefectsListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("unitList", unitList)
                    putParcelableArrayList("trailerList", trailerList)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both keys must be present, since onViewCreated uses !! on these fields and throws if
        // either is null.
        unitList = arguments?.getParcelableArrayList<DefectsData>("unitList")
        trailerList = arguments?.getParcelableArrayList<DefectsData>("trailerList")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDefectsListBinding.inflate(inflater)

        return binding.root

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Removes every entry that super just wrote, so the bundle handed back on recreation is
        // empty; the lists still return through arguments.
        outState.clear()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses childFragmentManager so the page fragments are owned by this dialog.
        val adapter = DefectsPagerAdapter(
            childFragmentManager,
            unitList!!,
            trailerList!!
        )

        binding.pager.adapter = adapter
        // Links the tabs to the pager, so the number of tabs follows the adapter's pages.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.nested.isFillViewport = true

        binding.topBackBar.setOnClickListener {
            dismiss()
        }

        binding.btnSaveDefects.setOnClickListener {
            dismiss()
        }


    }
}
