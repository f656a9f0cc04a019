/*
 * Shows the DVIR list for one date in a paged RecyclerView, and first uploads any DVIRs that were
 * stored offline. onCreateView sends each stored record through signature uploads and a create
 * call on a ViewModel shared with the parent fragment, then deletes the local copy. onViewCreated
 * builds the adapter, requests page 1 and adds a scroll listener that requests later pages.
 * LiveData observers redraw the list, or reload page 1 after a delete. The create and edit dialogs
 * reset the scroll listener through callbacks, which relies on the lateinit scrollListener being
 * set in onViewCreated.
 */
package com.dralator.app.ui.logbook.info

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toDvirData
import com.dralator.app.commons.toDvirDataOffline
import com.dralator.app.commons.toast
import com.dralator.app.databinding.FragmentLogDvirInfoBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DvirData
import com.dralator.app.ui.logbook.info.dvir.CreateDvirFragment
import com.dralator.app.ui.logbook.info.dvir.DvirSignFragment
import com.dralator.app.ui.logbook.info.dvir.EndlessRecyclerViewScrollListener
import com.dralator.app.ui.logbook.info.dvir.adapter.DvirSetonClickListener
import com.dralator.app.ui.logbook.info.dvir.adapter.DvirsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime

@AndroidEntryPoint
class LogDvirInfoFragment : Hilt_LogDvirInfoFragment() {

    val TAG = "LogDvirInfoFragment"

    lateinit var binding: FragmentLogDvirInfoBinding
    /**
     * Fixed when the fragment is created. Every page request and the same-day check for creating a
     * DVIR use this value.
     */
    var dateTime: DateTime = DateTime.now()

    var adapter: DvirsAdapter? = null
    lateinit var data: DvirData
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Scoped to the parent fragment, so this fragment shares ViewModel state with other children
     * of the same parent.
     */
    private val viewModel: LogInfoViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Firebase.crashlytics.setCustomKey("Page", TAG)

        // Runs before the binding is inflated. That is possible because the upload path touches
        // only the ViewModel and the context, never the binding.
        checkOfflineDvirs()

        binding = FragmentLogDvirInfoBinding.inflate(layoutInflater)

        return binding.root
    }

    // Uploads DVIRs stored while offline, then removes them from the local database
    private fun checkOfflineDvirs(){
        Log.w("OfflineDvir", "Started")
        // When offline nothing happens, and stored DVIRs stay in the database until this runs
        // again while online.
        if(requireContext().isOnline()){
            lifecycleScope.launch {
                val dvirs = viewModel.dvirDao.loadDvirs()
                if (dvirs.isNotEmpty()) {
                    for (oldDvir in dvirs) {
                        // Each record is a chain: the driver signature is uploaded, then the
                        // mechanic signature, then the DVIR is created, each step inside the
                        // previous callback. The loop does not wait, so several records can be in
                        // flight at once.
                        sendSignature(oldDvir.upload_driver) {
                            oldDvir.driver_signature = it
                            sendSignature(oldDvir.upload_mechanic) {
                                oldDvir.mechanic_signature = it
                                val dateTime = oldDvir.date?.let { date -> datetime(date, requireContext()) }
                                // A record with no date is neither created nor deleted, so it
                                // stays stored.
                                dateTime?.ddmmyyyy()?.let { date ->
                                    viewModel.createDvir(date, oldDvir.toDvirData().apply {
                                        // The id is cleared before creating, so the create call
                                        // does not reuse the local row's id.
                                        id = null
                                    }) {
                                        lifecycleScope.launch {
                                            Log.w("OfflineDvir", "inserted")
                                            // The local row is removed only after the create
                                            // callback fires, so a chain that stops early leaves
                                            // the record to be retried.
                                            viewModel.dvirDao.deleteDvir(oldDvir)
                                            Log.e(TAG, "Getting Daily LogDvirInfo 75")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * An empty or null path calls doneAction(null) at once, so a DVIR without that signature still
     * moves on. Otherwise the file is sent as a multipart part named "file" with a wildcard media
     * type.
     */
    fun sendSignature(path: String?, doneAction: (String?) -> Unit) {
        if (path.isNullOrEmpty()) {
            doneAction(null)
            return
        }
        try {
            val file = File(path)
            val requestBody = file.asRequestBody("*/*".toMediaTypeOrNull())
            val filenamePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
            viewModel.uploadSignature(filenamePart) {
                // When the view is already gone, doneAction is skipped and the caller's chain
                // stops at this step.
                if (view != null) {
                    Log.e(TAG, "Getting Daily LogDvirInfoFragment 101")
                    doneAction(it.result)
                    viewModel.preferences.savePreviousSignature(file.absolutePath)
                }
            }


        } catch (e: IOException) {
            // When an IOException is caught, doneAction is never called.
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything saved, so nothing is restored when the fragment is
        // recreated.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getDvirData(dateTime.ddmmyyyy(), 1)

        adapter = DvirsAdapter(requireContext(), dateTime.ddmmyyyy(), object : DvirSetonClickListener {
            override fun onDeleteClick(dvirData: DvirData) {
                if (requireContext().isOnline()) {
                    // A DVIR without an id is sent as -1.
                    viewModel.deleteDvir(dvirData.id ?: -1)
                } else {
                    lifecycleScope.launch {
                        viewModel.dvirDao.deleteDvir(dvirData.toDvirDataOffline())
                    }
                }
            }

            override fun onEditClick(dvirData: DvirData) {
                DvirSignFragment.newInstance(dvirData, true, object : DvirSignInterface {
                    override fun callback(string: String) {
                        // Resetting lets the scroll listener page again from the start once an
                        // edit completes.
                        scrollListener.resetState()
                    }

                    override fun dismiss() {
                    }
                }).run {
                    this.show(
                        this@LogDvirInfoFragment.childFragmentManager, this.tag
                    )
                }
            }
        },
                viewModel.preferences.loadVehicleNumber())

        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvDvirList.layoutManager = layoutManager

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The page number comes from the scroll listener, which counts on from the page 1
                // requested above.
                viewModel.getDvirData(dateTime.ddmmyyyy(), page)
            }
        }
        binding.rvDvirList.addOnScrollListener(scrollListener)

        binding.btnCreateDvir.setOnClickListener {
            // Only the date parts are compared. For example, if the fragment was created at 23:59
            // and the button is tapped at 00:01, the dates differ and the toast is shown.
            if (dateTime.datetime(requireContext()).ddmmyyyy() == datetime(requireContext()).ddmmyyyy())
                CreateDvirFragment().apply {
                    setCallback {
                        scrollListener.resetState()
                    }
                }.run {
                    show(this@LogDvirInfoFragment.childFragmentManager, this.tag)
                }
            else
                requireContext().toast("Unable to create dvir for previous days")
        }

        viewModel.dvirDataLiveData.observe(viewLifecycleOwner) {
            // Both null and empty lists hide the RecyclerView and show the empty message instead.
            if (it.isNullOrEmpty()) {
                binding.rvDvirList.visibility = View.GONE
                binding.noDvirFound.visibility = View.VISIBLE
            } else {
                adapter?.setData(it)
                // The adapter is attached again on every emission, after setData has loaded the
                // new list.
                binding.rvDvirList.adapter = adapter
                binding.rvDvirList.visibility = View.VISIBLE
                binding.noDvirFound.visibility = View.GONE

            }

        }

        viewModel.deleteDvirLiveData.observe(viewLifecycleOwner) {
            // After a delete, the list reloads from page 1 and the scroll listener resets so
            // paging starts over.
            viewModel.getDvirData(dateTime.ddmmyyyy(), 1)
            scrollListener.resetState()
        }

    }
}
