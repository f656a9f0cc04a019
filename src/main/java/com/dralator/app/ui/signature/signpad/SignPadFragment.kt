/*
 * Presents a full-screen signature pad dialog, uploads the drawn signature, and then either
 * accepts logs for one date or signs a list of dates, depending on its arguments. newInstance
 * packs the dates, type, date, close listener and mustClose flag into arguments, and onCreate
 * reads them back before the view exists. Saving puts the pad's strokes on white and writes them
 * as a JPEG in the cache directory, then sends that file as a multipart part. The view model's
 * callbacks then run the accept or sign request, refresh the lists, notify the close listener and
 * keep the file path for reuse as the previous signature.
 */
package com.dralator.app.ui.signature.signpad

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.R
import com.dralator.app.commons.addPadding
import com.dralator.app.commons.gone
import com.dralator.app.commons.visible
import com.dralator.app.databinding.FragmentSignPadBinding
import com.dralator.app.eld.AppModel
import com.dralator.app.network.model.SignData
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.ui.loading.LoadingFragment
import com.dralator.app.ui.signature.daily_report.CloseListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.joda.time.DateTime
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class SignPadFragment : Hilt_SignPadFragment() {
    /**
     * Dates to sign. A non-empty list also shows the certify text, and in the sign path its
     * distinct entries are sent and then removed from the unsigned list.
     */
    var dates: ArrayList<String>? = null
    lateinit var binding: FragmentSignPadBinding
    var closeListener: CloseListener? = null
    /**
     * One loader instance per fragment; the save handler shows it only when the child manager
     * finds nothing under its tag.
     */
    val loading: DialogFragment = LoadingFragment()
    val TAG = "SIGNPAD"
    /**
     * A non-null type sends the save to the accept-logs path, where only the value eldLogs chooses
     * acceptEldLogs; a null type selects the sign-dates path.
     */
    var type: String? = null
    var date: String? = ""
    val viewModel: SignPadViewModel by viewModels()

    @Inject lateinit var appModel: AppModel

    @Inject lateinit var preferences: IPreference
    /**
     * When true, a successful sign empties the unsigned-dates list instead of removing only the
     * signed dates.
     */
    var mustClose: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)

        val args = arguments
        dates = args?.getStringArrayList("dates")
        // The stored object is the ArgsCloseListener wrapper, so closeListener forwards to the
        // caller's listener rather than being that listener.
        closeListener = args?.getSerializable("listener") as CloseListener?
        type = args?.getString("type")
        date = args?.getString("date")
        mustClose = args?.getBoolean("mustClose") ?: false
        // Logs 0 when no listener came with the arguments.
        Log.e(TAG, (closeListener?.hashCode() ?: 0).toString())
    }

    override fun onResume() {
        // Records this class's name as the current page on every resume.
        val currentPage = this::class.java.name
        AppStatePref.setCurrentPage(currentPage)
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Firebase.crashlytics.setCustomKey("Page", TAG)
        binding = FragmentSignPadBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A non-empty stored path means a signature was saved before, and the reuse button is
        // shown only then.
        val prevSignForCheck: String = preferences.loadPreviousSignature()
        if (prevSignForCheck.isNotEmpty()) {
            binding.btnPreviousSignature.visible()
        } else {
            binding.btnPreviousSignature.gone()
        }

        binding.btnPreviousSignature.setOnClickListener {
            val prevSign: Bitmap? =
                BitmapFactory.decodeFile(preferences.loadPreviousSignature())
            binding.signaturePad.setSignatureBitmap(prevSign?.addPadding(requireContext()))

        }


        if (dates.isNullOrEmpty().not()) {
            binding.tvCertify.visibility = View.VISIBLE
        }

        binding.btnMenuBack.setOnClickListener {
            dismiss()
        }

        binding.signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
            override fun onStartSigning() {
                //            Event triggered when the pad is touched
            }
            // Save and clear are usable only while the pad holds strokes; clearing disables both
            // again.
            override fun onSigned() {
                //            Event triggered when the pad is signed
                binding.btnSave.isEnabled = true
                binding.btnClear.isEnabled = true
            }

            override fun onClear() {
                //            Event triggered when the pad is cleared
                binding.btnSave.isEnabled = false
                binding.btnClear.isEnabled = false
            }
        })

        binding.btnClear.setOnClickListener {
            binding.signaturePad.clear()
        }

        binding.btnSave.setOnClickListener {
            if (childFragmentManager.findFragmentByTag(loading.tag) == null) {
                loading.show(childFragmentManager, loading.tag)
            }
            // The transparent bitmap holds only the strokes, and saveBitmapToJPG puts them on
            // white before encoding.
            val signatureBitmap: Bitmap = binding.signaturePad.transparentSignatureBitmap

            // This only starts the upload, so the loader closes before the server replies; onClose
            // runs in the sign and accept callbacks once it has replied, so a failed upload leaves
            // the pad and its parent dialog open.
            addJpgSignatureToGallery(signatureBitmap)
            loading.dismiss()
        }
    }

    @Throws(IOException::class)
    private fun saveBitmapToJPG(bitmap: Bitmap, photo: File) {
        // JPEG has no alpha channel, so the strokes are drawn over an opaque white bitmap of the
        // same size, and transparent areas come out white.
        val newBitmap = Bitmap.createBitmap(
            bitmap.getWidth(),
            bitmap.getHeight(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        var stream: OutputStream = FileOutputStream(photo)
        // Lossy JPEG at quality 80 of 100.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        stream.close()
    }

    private fun addJpgSignatureToGallery(signature: Bitmap): Boolean {
        var result = true
        try {
            val cachePath = requireContext().cacheDir.absolutePath

            // The millisecond timestamp gives each save its own cache file, so the path stored as
            // the previous signature names the most recently uploaded file.
            val fileName = String.format("Signature_%d.png", System.currentTimeMillis())
            val fullPath = "$cachePath/$fileName"
            val photo = File(fullPath)
            // An IOException while writing skips the upload and is handled in the catch below.
            saveBitmapToJPG(signature, photo)

            // The file is sent as the multipart form field named file, under its own name, with a
            // generic media type.
            val requestFile: RequestBody = photo.asRequestBody("*/*".toMediaTypeOrNull())
            val body: MultipartBody.Part =
                MultipartBody.Part.createFormData("file", photo.name, requestFile)
            viewModel.uploadSignature(file = body) { uploadResponse ->

                    if (type != null && date != null) {
                        // uploading changed logs
                        val id = uploadResponse.result
                        // Any type other than eldLogs, including an empty string, goes to
                        // acceptLogs.
                        if (type != "eldLogs") {
                            Log.d(TAG, "changed logs accepted")

                            // The branch checked date for null above, and the id returned by the
                            // upload goes into SignData.
                            viewModel.acceptLogs(date!!, SignData(id)) {
                                viewModel.changedLogsList()
                                closeListener?.onClose()
                                // The reply may arrive after the dialog was closed or hidden, so
                                // dismiss runs only while the fragment is still added and visible.
                                if (isAdded && isVisible) {
                                    dismiss()
                                }
                            }
                        } else {
                            // uploading eld logs
                            Log.d(TAG, "eld logs accepted")
                            viewModel.acceptEldLogs(date!!, SignData(id)) {
                                viewModel.changedLogsList()
                                closeListener?.onClose()
                                // As above: the pad may be gone when the reply comes.
                                if (isAdded && isVisible) {
                                    dismiss()
                                }
                            }
                        }

                    } else { // if not signed dates
                        // Records the time of this signing as the unsigned dismiss date before the
                        // sign request is sent.
                        preferences.saveUnsignedDismissDate(DateTime.now().toString())
                        // Duplicates are dropped before sending: for example, 05-01, 05-01, 05-02
                        // becomes 05-01, 05-02.
                        val dateList = dates!!.distinct()
                        viewModel.signDates(
                            SignedData(dateList, uploadResponse.result)
                        ) {
                            Log.d(TAG, "Signed dates updated")
                            if (mustClose) {
                                // Signing with all dates selected leaves nothing unsigned, so the
                                // list is set straight to empty.
                                viewModel.unsignedDatesLiveData.value = listOf()
                            } else {
                                // Drops the All entry and every signed date. For example, All,
                                // 05-01, 05-02, 05-03 signed with 05-01 and 05-02 leaves only
                                // 05-03.
                                val validList = viewModel.unsignedDatesLiveData.value
                                val filteredList =
                                    validList?.filter {
                                        it.date != "All"
                                    } as ArrayList<UnsignedDates>
                                filteredList.removeAll(filteredList.filter { dates!!.contains(it.date) })
                                viewModel.unsignedDatesLiveData.postValue(filteredList)
                            }
                            closeListener?.onClose()
                        }
                    }
                // Runs inside the upload callback on both paths without waiting for the accept or
                // sign reply, so the next opening can offer this signature.
                preferences.savePreviousSignature(photo.absolutePath)
            }
        }  catch (e: IOException) {
            // The failure is recorded to Crashlytics and shown as a toast; the method then returns
            // false and no upload starts.
            Firebase.crashlytics.recordException(e)
            Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show()
            e.printStackTrace()
            result = false
        }
        return result
    }

    companion object {
        /** The unsigned-dates list's form: signing every date left clears the list. */
        fun newInstance(dates: ArrayList<String>?, closeListener: CloseListener, isAllSelected: Boolean) =
            newInstance(dates, closeListener, mustClose = isAllSelected)

        /**
         * The defaults give the sign-dates path: type null, date empty and mustClose false.
         */
        fun newInstance(
            dates: ArrayList<String>?,
            closeListener: CloseListener,
            type: String? = null,
            date: String? = "",
            mustClose: Boolean = false,
        ): SignPadFragment {
            val args = Bundle()
            args.putStringArrayList("dates", dates)
            // The listener (a view model's or a dialog's, which can't be written) is kept out of the
            // written Bundle: saving the state no longer fails, and a copy restored after the
            // process was gone closes nothing.
            args.putSerializable("listener", ArgsCloseListener(closeListener))
            args.putString("type", type)
            args.putString("date", date)
            args.putBoolean("mustClose", mustClose)
            val fragment = SignPadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /** What the arguments hold of a close listener: the listener itself is not written with them. */
    private class ArgsCloseListener(@Transient private val listener: CloseListener?) : CloseListener {
        /**
         * Forwards while this instance still holds the listener. After Java deserialization the
         * transient field is null, so the call does nothing.
         */
        override fun onClose() {
            listener?.onClose()
        }
    }
}
