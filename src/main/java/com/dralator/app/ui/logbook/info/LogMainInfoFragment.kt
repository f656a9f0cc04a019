/*
 * Shows one day's log details and lets the driver sign that day. The header fields come from
 * stored preferences. An observer on the view model's daily log data fills in the addresses,
 * documents, trailers, notes and co-driver. When the log's day matches this fragment's date, the
 * observer also loads the saved signature image into the pad. Saving turns the pad into a
 * white-backed JPEG in the external cache, uploads it, posts the daily log with the returned
 * signature, then signs that day and refreshes the daily data.
 */
package com.dralator.app.ui.logbook.info

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.addPadding
import com.dralator.app.commons.documents
import com.dralator.app.commons.gone
import com.dralator.app.commons.notes
import com.dralator.app.commons.toast
import com.dralator.app.commons.trailers
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentLogMainInfoBinding
import com.dralator.app.databinding.PreviousSignatureLayoutBinding
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.network.model.SignedData
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime

@AndroidEntryPoint
class LogMainInfoFragment : Hilt_LogMainInfoFragment() {
    lateinit var binding: FragmentLogMainInfoBinding
    val TAG = "LogMainInfoFragment"
    /**
     * Scoped to the parent fragment, so this fragment must be hosted inside one and shares the log
     * state with it.
     */
    val viewModel: LogInfoViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Set when the stored previous signature is drawn into the pad. While it is true, a new upload
     * does not replace the stored previous-signature path. It is reset on each log emission.
     */
    var previousSignatureUsed = false
    /**
     * Starts at -1 and takes the co-driver's id when a log has one. It is not reset when a later
     * log has no co-driver.
     */
    var codriverId: Int? = -1
    /**
     * The day this page shows. Each log's date is compared with it by day string, and it is the
     * key used when saving, so initDate must run before the user saves.
     */
    var date: DateTime = DateTime.now()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding = FragmentLogMainInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Drops everything super wrote, so nothing saved for this fragment is restored from the
        // bundle.
        outState.clear()
    }

    fun initDate(dateTime: DateTime){
        this.date = dateTime
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shipping documents and trailers are shown read-only.
        binding.otherInfo.etShippingDocs.isEnabled = false
        binding.otherInfo.etTrailers.isEnabled = false
        viewModel.dailyLogsInfoLiveData.observe(viewLifecycleOwner) {
            it?.let {
                // Driver and vehicle are re-read from preferences on each non-null emission.
                binding.mainInfo.tvDriverInfo.setText(viewModel.preferences.loadDriverFullName())
                binding.mainInfo.tvVehicleInfo.setText(viewModel.preferences.loadVehicleNumber())
                Log.d(TAG, "FILLED")
                if (!it.addressFrom.isNullOrEmpty()) {
                    binding.otherInfo.etFromAddress.setText(it.addressFrom)
                } else {
                    binding.otherInfo.etFromAddress.setText("")
                }
                if (!it.addressTo.isNullOrEmpty()) {
                    binding.otherInfo.etToAddress.setText(it.addressTo)
                } else {
                    binding.otherInfo.etToAddress.setText("")
                }
                // documents, trailers and notes each build a string from the log entries. An empty
                // result clears the field, so values from a previously shown day do not remain.
                if (documents(it.logs).isNotEmpty()) {
                    binding.otherInfo.etShippingDocs.setText(documents(it.logs))
                } else {
                    binding.otherInfo.etShippingDocs.setText("")
                }
                if (trailers(it.logs).isNotEmpty()) {
                    binding.otherInfo.etTrailers.setText(trailers(it.logs))
                } else {
                    binding.otherInfo.etTrailers.setText("")
                }
                if (notes(it.logs).isNotEmpty()) {
                    binding.otherInfo.etInformation.setText(notes(it.logs))
                } else {
                    binding.otherInfo.etInformation.setText("")
                }
                // With a co-driver, the name and id are taken and the section and its shadow are
                // shown. Without one, both are hidden.
                it.codriver?.let { codriver ->
                    binding.otherInfo.tvCoDriverInfo.setText(
                        "${codriver.firstName} ${codriver.secondName}")
                    codriverId = codriver.id
                    binding.otherInfo.codriverLayout.visible()
                    binding.otherInfo.shaDow4.visible()
                } ?: run {
                    binding.otherInfo.codriverLayout.gone()
                    binding.otherInfo.shaDow4.gone()
                }
            }
            // Cleared on every emission, including null, since a freshly loaded log starts with no
            // previous signature applied.
            previousSignatureUsed = false
            // The stored signature is loaded only when the log has one and its day matches this
            // page's day. For example, a log dated on another day leaves the pad as it was. When
            // the day matches but the log has no signature, the pad is cleared instead.
            if (it != null && !it.driver_signature.isNullOrBlank() && view != null && ddmmyyyy(DateTime(it.date)) == ddmmyyyy(date))
                Glide.with(this@LogMainInfoFragment)
                    .asBitmap()
                    .load("https://app.example${it.driver_signature}")
                    .into(object : CustomTarget<Bitmap?>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap?>?
                        ) {
                            binding.otherInfoLay.let {
                                // The padding step is applied both here and to the previous
                                // signature before either goes into the pad.
                                it.signaturePad?.setSignatureBitmap(
                                    resource.addPadding(requireContext())
                                )
                            }
                        }

                        override fun onLoadCleared(errorDrawable: Drawable?) {
                            Log.d(TAG, "error")
                        }
                    })
            else if (it != null && it.driver_signature.isNullOrBlank() && ddmmyyyy(DateTime(it.date)) == ddmmyyyy(date)) binding.otherInfoLay.signaturePad.clear()
        }
        // The button is shown only if a path is stored and the file still decodes as a bitmap, so
        // a deleted or unreadable file hides it.
        val bitmap =
            BitmapFactory.decodeFile(viewModel.preferences.loadPreviousSignature())
        if (viewModel.preferences.loadPreviousSignature().isNotEmpty() && bitmap != null) {
            binding.otherInfoLay.btnPreviousSignature.visibility = View.VISIBLE
        } else {
            binding.otherInfoLay.btnPreviousSignature.visibility = View.GONE
        }
        // Save and Clear are enabled only after a signature is drawn, and onClear disables both
        // again.
        binding.otherInfoLay.signaturePad.setOnSignedListener(object :
            SignaturePad.OnSignedListener {
            override fun onStartSigning() {
            }

            override fun onSigned() {
                binding.otherInfoLay.btnSave.isEnabled = true
                binding.otherInfoLay.btnClear.isEnabled = true
            }

            override fun onClear() {
                binding.otherInfoLay.btnSave.isEnabled = false
                binding.otherInfoLay.btnClear.isEnabled = false
            }
        })

        binding.otherInfoLay.btnPreviousSignature.setOnClickListener {
            askSignature()
        }

        binding.otherInfoLay.btnClear.setOnClickListener {
            binding.otherInfoLay.signaturePad.clear()
        }

        binding.otherInfoLay.btnSave.setOnClickListener {
            //Get signature
            val signatureBitmap: Bitmap = binding.otherInfoLay.signaturePad.transparentSignatureBitmap
            // The upload callback passes on the signature string. The log is posted with it first,
            // and only in that post's callback are the dates signed and the daily data fetched
            // again. The success toast is shown right after signDates is called, without waiting
            // for its callback.
            addJpgSignatureToGallery(signatureBitmap, { signature ->
                //save daily log with signature URL
                viewModel.postDailyLog(ddmmyyyy(date), DailyLogRequest(signature = signature)) {
                    if (binding.otherInfoLay.btnSave != null) {
                        //sign and update dates with new signature
                        viewModel.signDates(SignedData(listOf(ddmmyyyy(date)), signature)) {
                            Log.d(TAG, "Signed dates updated")
                            viewModel.sysRepository.getFreshDaily()
                        }
                        requireContext().toast("Successfully updated")
                    }

                }
            }, {
                if (binding.otherInfoLay.btnSave != null)
                    requireContext().toast("Something went wrong")
            })
        }

        // Carrier, office and terminal are taken straight from preferences, not from the log.
        binding.mainInfo.tvCarrierInfo.setText(viewModel.preferences.loadCompanyName())
        binding.mainInfo.tvOfficeInfo.setText(viewModel.preferences.loadCompanyAddress())
        binding.mainInfo.tvTerminalInfo.setText(viewModel.preferences.loadCompanyTerminal())
    }

    /**
     * Shows the stored previous signature in a dialog. OK draws it, padded, into the pad and marks
     * it as used, while CANCEL only dismisses.
     */
    private fun askSignature() {
        val bitmap =
            BitmapFactory.decodeFile(viewModel.preferences.loadPreviousSignature())
        // This local binding shadows the fragment's field, which is why the OK handler names the
        // fragment's binding explicitly.
        val binding = PreviousSignatureLayoutBinding.inflate(layoutInflater)
        binding.ivSignature.setImageBitmap(bitmap)
        // create the object of AlertDialog Builder class
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.Theme_MyApp_Dialog_Alert)

        builder.setMessage(getString(R.string.pre_signature))

        builder.setPositiveButton(
            "OK"
        ) { _, _ ->
            this@LogMainInfoFragment.binding.otherInfoLay.let {
                it.signaturePad.setSignatureBitmap(
                    bitmap.addPadding(requireContext())
                )
            }
            // Marks the pad content as the stored signature, so the upload after saving keeps the
            // existing stored path.
            previousSignatureUsed = true
        }

        builder.setNegativeButton(
            "CANCEL"
        ) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        builder.setView(binding.root)
        builder.show()
    }

    /**
     * Writes the bitmap as JPEG at quality 80. JPEG has no alpha channel, so the source is first
     * drawn over a white canvas of the same size, and the transparent areas of the signature come
     * out white.
     */
    private fun Bitmap.saveBitmapToJPG(photo: File) {
        val newBitmap =
            Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(this, 0f, 0f, null)
        val stream: OutputStream = FileOutputStream(photo)
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    // Saves the signature to the external cache dir and uploads it
    private fun addJpgSignatureToGallery(
        signature: Bitmap,
        doneAction: (bitmap: String) -> Unit,
        errorAction: () -> Unit
    ) {
        try {
            // Named with the current time in milliseconds, so each save writes a new file.
            val photo = File(
                "${requireContext().externalCacheDir?.absolutePath}/" +
                    String.format("Signature_%d.png", System.currentTimeMillis())
            )
            signature.saveBitmapToJPG(photo)

            // Sent as the multipart form field "file" under the file's own name.
            val requestFile = photo.asRequestBody("*/*".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", photo.name, requestFile)
            // On a successful upload, the result string goes to doneAction. Unless the previous
            // signature was used, this file's path then becomes the stored previous signature.
            viewModel.uploadSignature(body) {
                doneAction(it.result)
                if (!previousSignatureUsed) viewModel.preferences.savePreviousSignature(photo.absolutePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            errorAction()
        }
    }
}
