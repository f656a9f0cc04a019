/*
 * Collects a driver signature, and a mechanic signature when defects were corrected, for a DVIR
 * record shown as a dialog, then saves the record. Three checkboxes that behave like radio buttons
 * pick a status string, which is copied into data.status on confirm. Online, each signature is
 * written as a JPEG to the cache dir and uploaded through viewModel.uploadSignature, and the
 * returned results go into data before editDvir or createDvir runs, depending on modeEdit.
 * Offline, the signatures are written to local files and the record goes to sysRepository instead.
 * Build the fragment through newInstance, because onCreate reads data, modeEdit and interf from
 * the arguments it sets.
 */
package com.dralator.app.ui.logbook.info.dvir

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.gson.Gson
import com.dralator.app.R
import com.dralator.app.commons.addPadding
import com.dralator.app.commons.isOnline
import com.dralator.app.commons.toast
import com.dralator.app.databinding.FragmentDvirSignBinding
import com.dralator.app.databinding.PreviousSignatureLayoutBinding
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DvirData
import com.dralator.app.ui.BaseDialogFragment
import com.dralator.app.ui.logbook.info.DvirSignInterface
import com.dralator.app.ui.logbook.info.LogInfoFragment
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DvirSignFragment : BaseDialogFragment() {
    lateinit var binding: FragmentDvirSignBinding
    /**
     * Assigned only in onCreate from the "data" argument, so a fragment created without arguments
     * throws when any method reads it.
     */
    lateinit var data: DvirData
    /**
     * Bitmap decoded from the stored previous-signature path in onViewCreated; it stays null when
     * no file exists or decoding fails, and initViews uses it to decide whether the
     * previous-signature button is shown.
     */
    var icon: Bitmap? = null
    var interf: DvirSignInterface? = null
    /**
     * Holds "No defects found", "Working on it" or "Fixed", set by initViews and the checkbox
     * listeners; it is not reset when a box is unchecked, so it keeps the last checked choice.
     */
    var status = ""
    val TAG = "DvirSignFragment"
    /**
     * When true, saving goes through editDvir or updateOfflineDvir instead of createDvir or
     * addOfflineDvir.
     */
    var modeEdit: Boolean? = false

    companion object {
        fun newInstance(
            data: DvirData,
            modeEdit: Boolean? = false,
            interf: DvirSignInterface
        ): DvirSignFragment {
            val args = Bundle()
            args.putSerializable("data", data)
            // Stored as a plain Boolean, with null mapped to false by the == true comparison.
            args.putBoolean("modeEdit", modeEdit == true)
            // putSerializable takes a Serializable, so this compiles only because
            // DvirSignInterface is a Serializable type; the callback object travels inside the
            // arguments bundle.
            args.putSerializable("interf", interf)

            val fragment = DvirSignFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The non-null cast throws if the "data" argument is missing or of another type.
            data = it.getSerializable("data") as DvirData
            modeEdit = it.getBoolean("modeEdit")
            interf = it.getSerializable("interf") as DvirSignInterface?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Logs the callback's hash code, or 0 when no callback was passed.
        Log.e(TAG, (interf?.hashCode() ?: 0).toString())
        binding = FragmentDvirSignBinding.inflate(inflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after the superclass has written to it, so nothing from this
        // fragment's saved state is handed back on recreation; fields are rebuilt from the
        // arguments in onCreate.
        outState.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSignPads()
        // Decoded before initViews, because initViews reads icon to show or hide the
        // previous-signature button.
        icon = BitmapFactory.decodeFile(preferences.loadPreviousSignature())
        initViews()
        // Runs after initViews so that it overrides the enabled state initViews set: a record
        // already marked "Working on it" cannot be switched back to no defects.
        if (data.status == "Working on it") {
            binding.checkBoxNoDefects.isEnabled = false
        }
        Log.d(TAG, Gson().toJson(data.defects))
    }

    private fun initViews() {
        binding.btnClear.setOnClickListener { binding.signPad.clear() }
        binding.btnMechanicClear.setOnClickListener { binding.signMechanicPad.clear() }
        binding.topBackBar.setOnClickListener {
            dismiss()
        }
        // Initial state comes from the defect list. Null or empty preselects no defects and
        // disables the other two boxes; otherwise needs-correction is preselected and no-defects
        // is disabled.
        if (data.defects.isNullOrEmpty()) {
            binding.checkBoxNoDefects.isChecked = true
            status = "No defects found"
            binding.checkBoxNeedCorrection.isEnabled = false
            binding.checkBoxCorrected.isEnabled = false
        } else {
            binding.checkBoxNoDefects.isEnabled = false
            binding.checkBoxNeedCorrection.isChecked = true
            status = "Working on it"
        }
        // Checking any box unchecks the other two, which fires their listeners with false; only
        // the corrected listener acts on false, hiding the mechanic pad again.
        binding.checkBoxCorrected.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.mechanicLayout.visibility = View.VISIBLE
                status = "Fixed"
                binding.checkBoxNoDefects.isChecked = false
                binding.checkBoxNeedCorrection.isChecked = false
            }else{
                binding.mechanicLayout.visibility = View.GONE
            }
        }
        binding.checkBoxNeedCorrection.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.mechanicLayout.visibility = View.GONE
                status = "Working on it"
                binding.checkBoxCorrected.isChecked = false
                binding.checkBoxNoDefects.isChecked = false
            }
        }
        binding.checkBoxNoDefects.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.mechanicLayout.visibility = View.GONE
                status = "No defects found"
                binding.checkBoxCorrected.isChecked = false
                binding.checkBoxNeedCorrection.isChecked = false
            }
        }

        val sign = preferences.loadPreviousSignature()

        // The button shows only when a path is stored and it decoded to a bitmap, so a stale path
        // whose file is gone keeps it hidden.
        if (sign.isNotEmpty() && icon != null) {
            binding.btnPreviousSignature.visibility = View.VISIBLE
        } else {
            binding.btnPreviousSignature.visibility = View.GONE
        }
        binding.btnPreviousSignature.setOnClickListener {
            // Decodes the file again on each click and puts a padded copy of it into the driver
            // pad.
            val bm = BitmapFactory.decodeFile(preferences.loadPreviousSignature())
            binding.signPad.signatureBitmap = addPadding(bm, requireContext())
        }
        binding.btnConfirm.setOnClickListener {
            // btnClear is enabled only by the driver pad's onSigned listener, so it serves as the
            // "driver has signed" check; the mechanic pad is not checked here.
            if (binding.btnClear.isEnabled) {
                // Disabled up front to block double submission; it is re-enabled here only when
                // signature file writing fails in addJpgSignatureToFile.
                binding.btnConfirm.isEnabled = false
                data.status = status
                if (requireContext().isOnline()) {
                    if (binding.checkBoxCorrected.isChecked) {
                        // The mechanic upload starts inside the driver upload's callback, so both
                        // server results exist before the record is saved.
                        addJpgSignatureToGallery(binding.signPad.signatureBitmap) { driver ->
                            addJpgSignatureToGallery(binding.signMechanicPad.signatureBitmap) { mechanic ->
                                data.driver_signature = driver
                                data.mechanic_signature = mechanic
                                // The date is parsed and reformatted with ddmmyyyy; if data.date
                                // is null or parsing gives null, nothing is saved and the confirm
                                // button stays disabled.
                                data.date?.let { date ->
                                    val dateOneDvirData = date.datetime(requireContext())
                                    val dateSavedDvirData = dateOneDvirData?.ddmmyyyy()
                                    dateSavedDvirData?.let { new_date ->
                                        if (modeEdit == true) {
                                            viewModel.editDvir(new_date, data) {
                                                // The save callback can arrive after the dialog is
                                                // gone; checking view and dialog avoids calling
                                                // requireContext or requireDialog on a detached
                                                // fragment, which would throw.
                                                if (this.view != null && this.dialog != null) {
                                                    data.date?.let { date ->
                                                        val dateOneDvirData =
                                                            date.datetime(requireContext())
                                                        val dateSavedDvirData =
                                                            dateOneDvirData?.ddmmyyyy()
                                                        dateSavedDvirData?.let {
                                                            // Reloads the DVIR data for the saved day, then
                                                            // tells the caller to reset before both dialogs are
                                                            // dismissed.
                                                            viewModel.getDvirData(it, 1)
                                                            interf?.callback("reset")
                                                        }
                                                    }
                                                    requireDialog().dismiss()
                                                    interf?.dismiss()
                                                }
                                            }
                                        } else {
                                            viewModel.createDvir(new_date, data) {
                                                if (this.view != null && this.dialog != null) {
                                                    data.date?.let { date ->
                                                        val dateOneDvirData =
                                                            date.datetime(requireContext())
                                                        val dateSavedDvirData =
                                                            dateOneDvirData?.ddmmyyyy()
                                                        dateSavedDvirData?.let {
                                                            viewModel.getDvirData(it, 1)
                                                            interf?.callback("reset")
                                                        }
                                                    }
                                                    requireDialog().dismiss()
                                                    interf?.dismiss()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        binding.btnConfirm.isEnabled = false

                        addJpgSignatureToGallery(binding.signPad.signatureBitmap) { driver ->
                            data.driver_signature = driver
                            // Without the corrected box, no mechanic signature is uploaded and any
                            // earlier one is cleared.
                            data.mechanic_signature = null
                            data.date?.let { date ->
                                val dateOneDvirData = date.datetime(requireContext())
                                val dateSavedDvirData = dateOneDvirData?.ddmmyyyy()
                                dateSavedDvirData?.let { new_date ->
                                    if (modeEdit == true) {
                                        viewModel.editDvir(new_date, data) {
                                            if (this.view != null && this.dialog != null) {
                                                data.date?.let { date ->
                                                    val dateOneDvirData =
                                                        date.datetime(requireContext())
                                                    val dateSavedDvirData =
                                                        dateOneDvirData?.ddmmyyyy()
                                                    dateSavedDvirData?.let {
                                                        viewModel.getDvirData(it, 1)
                                                        interf?.callback("reset")
                                                    }
                                                }
                                                requireDialog().dismiss()
                                                interf?.dismiss()
                                            }
                                        }
                                    } else {
                                        viewModel.createDvir(new_date, data) {
                                            if (this.view != null && this.dialog != null) {
                                                data.date?.let { date ->
                                                    val dateOneDvirData =
                                                        date.datetime(requireContext())
                                                    val dateSavedDvirData =
                                                        dateOneDvirData?.ddmmyyyy()
                                                    dateSavedDvirData?.let {
                                                        viewModel.getDvirData(it, 1)
                                                        interf?.callback("reset")
                                                    }
                                                }
                                                requireDialog().dismiss()
                                                interf?.dismiss()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // These lines run right after the uploads start, not after the save completes;
                    // they rebuild the trailer and unit defect lists from string resources and
                    // post them to the view model.
                    val trailerDefects: MutableList<DefectsData> = java.util.ArrayList()
                    val unitDefects: MutableList<DefectsData> = java.util.ArrayList()
                    trailerDefects.clear()
                    for (trailer in resources.getStringArray(R.array.trailer_defects)) {
                        trailerDefects.add(
                            DefectsData(
                                trailer,
                                "TRAILER_DEFECTS"
                            )
                        )
                    }
                    // postValue hands the list to observers on the main thread, tagged with its
                    // group so the two lists stay apart.
                    viewModel.trailerDefectsLiveData.postValue(trailerDefects)
                    unitDefects.clear()
                    for (truck in resources.getStringArray(R.array.unit_defects)) {
                        unitDefects.add(DefectsData(truck, "UNIT_DEFECTS"))
                    }
                    viewModel.unitDefectsLiveData.postValue(unitDefects)
                } else {
                    // Offline path: signatures go to local files and the record is stored for
                    // later instead of being uploaded.
                    addToOffline()
                }
            } else {
                binding.btnConfirm.isEnabled = true
                requireContext().toast("You need to sign to create dvir")
            }
        }
    }

    /**
     * Works like the online branch but stays on one thread: the file paths go into upload_driver
     * and upload_mechanic, the record is added or updated through sysRepository, and the dialog
     * closes at once. The parsed date only gates the save; its value is not passed on.
     */
    private fun addToOffline() {
        if (binding.checkBoxCorrected.isChecked) {
            addJpgSignatureToFile(binding.signPad.signatureBitmap) { driver ->
                addJpgSignatureToFile(binding.signMechanicPad.signatureBitmap) { mechanic ->
                    data.upload_driver = driver
                    data.upload_mechanic = mechanic
                    data.date?.let { date ->
                        val dateOneDvirData = date.datetime(requireContext())
                        val dateSavedDvirData = dateOneDvirData?.ddmmyyyy()
                        dateSavedDvirData?.let {
                            if (modeEdit == true) {
                                // Edit mode replaces the stored offline record instead of adding a
                                // new one.
                                viewModel.sysRepository.updateOfflineDvir(data)
                                interf?.callback("reset")
                                Toast.makeText(
                                    requireContext(),
                                    "offline dvir inserted",
                                    Toast.LENGTH_LONG
                                ).show()
                                requireDialog().dismiss()
                                interf?.dismiss()
                            } else {
                                viewModel.sysRepository.addOfflineDvir(data)
                                interf?.callback("reset")
                                Toast.makeText(
                                    requireContext(),
                                    "offline dvir inserted",
                                    Toast.LENGTH_LONG
                                ).show()
                                requireDialog().dismiss()
                                interf?.dismiss()
                            }
                        }
                    }
                }
            }
        } else {
            binding.btnConfirm.isEnabled = false

            addJpgSignatureToFile(binding.signPad.signatureBitmap) { driver ->
                data.upload_driver = driver
                // Both mechanic fields are cleared so that a record that was edited offline does
                // not keep an old mechanic signature.
                data.mechanic_signature = null
                data.upload_mechanic = null
                data.date?.let { date ->
                    val dateOneDvirData = date.datetime(requireContext())
                    val dateSavedDvirData = dateOneDvirData?.ddmmyyyy()
                    dateSavedDvirData?.let { new_date ->
                        if (modeEdit == true) {
                            viewModel.sysRepository.updateOfflineDvir(data)
                            interf?.callback("reset")
                            Toast.makeText(
                                requireContext(),
                                "offline dvir inserted",
                                Toast.LENGTH_LONG
                            ).show()
                            requireDialog().dismiss()
                            interf?.dismiss()
                        } else {
                            viewModel.sysRepository.addOfflineDvir(data)
                            interf?.callback("reset")
                            Toast.makeText(
                                requireContext(),
                                "offline dvir inserted",
                                Toast.LENGTH_LONG
                            ).show()
                            requireDialog().dismiss()
                            interf?.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each pad toggles its own clear button on sign and clear; confirm reads the driver pad's
     * clear button as the signed state.
     */
    private fun initSignPads() {
        binding.signPad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}
            override fun onSigned() {
                binding.btnClear.isEnabled = true
            }

            override fun onClear() {
                binding.btnClear.isEnabled = false
            }
        })

        binding.signMechanicPad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {}
            override fun onSigned() {
                binding.btnMechanicClear.isEnabled = true
            }

            override fun onClear() {
                binding.btnMechanicClear.isEnabled = false
            }
        })
    }

    // Draws the signature onto a white background, since JPEG has no transparency
    @Throws(IOException::class)
    fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // A new ARGB_8888 bitmap of the same size is filled white and the signature is drawn over
        // it, so transparent pixels become white in the JPEG.
        val newBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        // JPEG at quality 80; the stream is closed after compress returns.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    /**
     * Writes the signature to the app cache under a millisecond-timestamp name and uploads it as a
     * multipart form part named "file". doneAction gets the server's result string only if the
     * fragment still has a view when the upload returns.
     */
    fun addJpgSignatureToGallery(signature: Bitmap, doneAction: (String) -> Unit) {
        try {
            val path = "${requireContext().cacheDir.absolutePath}/${String.format(
                "Signature_%d.png",
                System.currentTimeMillis()
            )}"
            val photo = File(path)
            saveBitmapToJPG(signature, photo)
            // The body is sent with a wildcard media type.
            val requestFile = photo.asRequestBody("*/*".toMediaTypeOrNull())
            val img = MultipartBody.Part.createFormData("file", photo.name, requestFile)
            viewModel.uploadSignature(img) {
                if (this.view != null) {
                    Log.e(LogInfoFragment.TAG, "Getting Daily DvirSignFragment 408")
                    doneAction(it.result)
                    // The file path is stored after a successful upload, so the next dialog can
                    // offer this signature through the previous-signature button.
                    preferences.savePreviousSignature(photo.absolutePath)
                }
            }
        } catch (e: IOException) {
            // On an IOException only the stack trace is printed; doneAction never runs, so the
            // flow stops with the confirm button disabled.
            e.printStackTrace()
        }
    }

    /**
     * Same file writing as addJpgSignatureToGallery but in the external cache dir and with no
     * upload; doneAction gets the local path at once, on the calling thread.
     */
    fun addJpgSignatureToFile(signature: Bitmap, doneAction: (String) -> Unit) {
        try {
            val path =
                "${requireContext().externalCacheDir?.absolutePath}/${String.format(
                    "Signature_%d.png",
                    System.currentTimeMillis()
                )}"
            val photo = File(path)
            saveBitmapToJPG(signature, photo)
            doneAction.invoke(photo.path)
        } catch (e: IOException) {
            e.printStackTrace()
            // The save is abandoned on failure, so confirm is re-enabled to let the user try
            // again.
            binding.btnConfirm.isEnabled = true
            requireContext().toast("Could not save signature")
        }
    }

    /**
     * Shows the stored previous signature in an alert dialog; OK copies a padded version into the
     * driver pad, and CANCEL only closes the dialog.
     */
    private fun askSignature() {
        // This local value shadows the icon field and is decoded fresh from the stored path.
        var icon = BitmapFactory.decodeFile(preferences.loadPreviousSignature())
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.pre_signature)
            .setPositiveButton("OK") { _, _ ->
                binding.signPad.signatureBitmap = addPadding(icon, requireContext())
            }
            .setNegativeButton("CANCEL") { dialog, _ ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        val viewBinding =
            PreviousSignatureLayoutBinding.inflate(layoutInflater)
        viewBinding.ivSignature.setImageBitmap(icon)
        dialog.setView(viewBinding.root)
        // The alert's own title is turned off before show, and the content comes from the inflated
        // previous-signature layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }
}
