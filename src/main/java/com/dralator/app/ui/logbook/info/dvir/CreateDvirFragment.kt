/*
 * Builds the DVIR entry screen. It loads unit and trailer defect choices from string arrays,
 * publishes them through the view model, and shows the checked ones as newline-joined lists.
 * DefectsListFragment, opened from either add-defect control, receives the same two lists.
 * Pressing next, once latitude and longitude are set, packs the checked defects, trailer text,
 * time, address, coordinates and odometer into a DvirData and opens DvirSignFragment with it.
 * initData runs before initBtns, so the lists and odometer are filled before any handler reads
 * them.
 */
package com.dralator.app.ui.logbook.info.dvir

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dralator.app.R
import com.dralator.app.commons.toast
import com.dralator.app.databinding.FragmentCreateDvirBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.displayTime
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DvirData
import com.dralator.app.pref.TrackingPref
import com.dralator.app.ui.BaseDialogFragment
import com.dralator.app.ui.logbook.info.DvirSignInterface
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData

import org.joda.time.DateTime

class CreateDvirFragment : BaseDialogFragment() {
    val TAG = "CreateDvirFragment"
    /**
     * Set through setCallback; receives "reset" when the sign screen calls back, and stays silent
     * while null.
     */
    var myCallback: ((String) -> Unit)? = null
    /**
     * Loaded from preferences in initData; the value -1 is shown as "N/A" instead of a number.
     */
    var odometer = 0
    lateinit var binding: FragmentCreateDvirBinding
    /**
     * Rebuilt by the unit observer only when at least one item is checked, so it keeps the last
     * non-empty text otherwise.
     */
    var unitDefects: String = ""
    var trailerDefects: String = ""
    /**
     * Holds every unit choice, checked or not, each tagged "UNIT_DEFECTS"; it is filtered by
     * checked state only when shown or submitted.
     */
    var unitList = arrayListOf<DefectsData>()
    var trailerList = arrayListOf<DefectsData>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.e(TAG, "onCreateView")
        binding = FragmentCreateDvirBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initBtns()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    fun setCallback(callback: (String) -> Unit) {
        myCallback = callback
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        Log.d(TAG, "initData")
        trailerList.clear()
        unitList.clear()
        odometer = preferences.loadLastOdometrStat()
        resources.getStringArray(R.array.trailer_defects)
            .forEach { trailerList.add(DefectsData(it, "TRAILER_DEFECTS")) }
        resources.getStringArray(R.array.unit_defects)
            .forEach { unitList.add(DefectsData(it, "UNIT_DEFECTS")) }

        // postValue delivers later on the main thread, so the observers registered below still
        // receive these lists.
        viewModel.trailerDefectsLiveData.postValue(trailerList)
        viewModel.unitDefectsLiveData.postValue(unitList)
        if (odometer != -1)
            binding.tvOdometrSetUp.text = odometer.toString()
        else
            binding.tvOdometrSetUp.text = "N/A"

        // For checked names "Brakes" and "Horn" the text becomes "Brakes\nHorn\n", with a trailing
        // newline.
        viewModel.unitDefectsLiveData.observe(viewLifecycleOwner, { data ->
            val list = data.filter {
                it.checked == true
            }
            if (list.isNotEmpty()) {
                unitDefects = ""
                for (d in list) {
                    unitDefects += "${d.name}\n"
                }
                binding.tvUnitDefectsList.text = unitDefects
                binding.tvUnitDefects.visibility = View.VISIBLE
                binding.tvUnitDefectsList.visibility = View.VISIBLE
                binding.defectsLayout.visibility = View.VISIBLE
            } else {
                // Only the unit header and list are hidden; defectsLayout is left untouched here.
                binding.tvUnitDefects.visibility = View.GONE
                binding.tvUnitDefectsList.visibility = View.GONE
            }

        })

        viewModel.trailerDefectsLiveData.observe(viewLifecycleOwner, { data ->
            val list = data.filter {
                it.checked == true
            }
            if (list.isNotEmpty()) {
                trailerDefects = ""
                for (d in list) {
                    trailerDefects += "${d.name}\n"
                }
                binding.tvTrailerDefectsList.text = trailerDefects
                binding.tvTrailerDefects.visibility = View.VISIBLE
                binding.tvTrailerDefectsList.visibility = View.VISIBLE
                binding.defectsLayout.visibility = View.VISIBLE
            } else {
                binding.tvTrailerDefects.visibility = View.GONE
                binding.tvTrailerDefectsList.visibility = View.GONE
            }

        })

    }

    private fun initBtns() {
        // Returns the trailer text unchanged, or null when it is empty; text of only spaces counts
        // as non-empty and is kept.
        fun freightName(): String? = if (binding.etTrailers.text.toString().isNotEmpty()) {
            binding.etTrailers.text.toString()
        } else {
            null
        }
        // Created once and reused by every tap on next, so it is cleared before refilling to avoid
        // piling up items.
        val defectsList = arrayListOf<DefectsData>()

        binding.btnNext.setOnClickListener {
            if (lat.isNotEmpty() && long.isNotEmpty()) {
                defectsList.clear()
                defectsList.addAll(unitList)
                defectsList.addAll(trailerList)
                // Unit defects come first, then trailer defects, and only checked items are kept.
                val mList = defectsList.filter {
                    it.checked == true
                }

                val dvir = DvirData(
                    null,
                    "No defects found",
                    null,
                    mList,
                    freightName(),
                    DateTime.now().toString(),
                    TrackingPref.address,
                    null,
                    null,
                    Coordinates(
                        latitude = lat.toDouble(),
                        longitude = long.toDouble()
                    ),
                    odometer
                )

                // The sign screen gets a callback whose dismiss closes this dialog and whose
                // callback ignores its string and passes "reset" to myCallback.
                val parent = DvirSignFragment.newInstance(
                    dvir,
                    false,
                    object : DvirSignInterface {
                        override fun dismiss() {
                            dialog?.dismiss()
                        }

                        override fun callback(string: String) {
                            myCallback?.invoke("reset")
                        }
                    })

                // Shown through the child fragment manager, so the sign dialog belongs to this
                // fragment.
                parent.show(this.childFragmentManager, parent.tag)
                requireContext().toast(getString(R.string.processing))
            } else
                requireContext().toast("Couldn't detect location")
        }

        binding.btnLocation.setOnClickListener {
            binding.tvLocationResult.text = TrackingPref.address
        }

           // Fills the location once at setup; btnLocation reloads it from TrackingPref.address on
           // demand.
           binding.tvLocationResult.text = TrackingPref.address
        binding.tvTimeResult.text = displayTime(requireContext().datetime())

        binding.tvAddDefect.setOnClickListener {
            val parent = DefectsListFragment.newInstance(
                unitList,
                trailerList
            )
            parent.show(this.childFragmentManager, parent.tag)
        }
        // Forwards to tvAddDefect so both controls open the defect list through one handler.
        binding.btnAddDefect.setOnClickListener {
            binding.tvAddDefect.performClick()
        }
        binding.btnMenuBack.setOnClickListener {
            dismiss()
        }

        binding.tvUnitResult.text = preferences.loadVehicleNumber()

    }

}
