/*
 * Shows a non-cancelable feedback dialog that passes non-empty text to FeedbackViewModel and then
 * closes at once. onCreateView builds the view, and onViewCreated wires up the send and cancel
 * buttons. onResume sizes and centers the dialog window each time the dialog resumes.
 */
package com.dralator.app.ui.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.commons.toast
import com.dralator.app.databinding.FragmentFeedbackBinding
import com.dralator.app.network.model.FeedbackData
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.PreferenceIml
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.dralator.app.pref.setCurrentPage

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

	//======================== Properties =========================
	val viewModel: FeedbackViewModel by viewModels()
	/**
	 * Assigned in onCreateView; reading it before then throws, because it is lateinit.
	 */
	lateinit var binding: FragmentFeedbackBinding

	@Inject
	lateinit var preferences: PreferenceIml

	override fun onResume() {
		super.onResume()
		// A transparent background and WRAP_CONTENT in both directions let the layout's own size
		// and shape show, centered on screen.
		val window = requireDialog().window
		window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		window?.setLayout(
			ViewGroup.LayoutParams.WRAP_CONTENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		window?.setGravity(Gravity.CENTER)
		AppStatePref.setCurrentPage(javaClass.name)

	}
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Clearing after super drops whatever the base class wrote into this bundle.
		outState.clear()
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		Firebase.crashlytics.setCustomKey("Page", "FeedbackFragment")
		binding = FragmentFeedbackBinding.inflate(inflater)
		// Back presses and taps outside do not close the dialog, so the two buttons are the way to
		// dismiss it.
		dialog?.setCancelable(false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.btnSendFeedback.setOnClickListener {
			var feedback = binding.etFeedback.text.toString()
			// Only empty text is rejected; a string of spaces such as "  " passes this check and
			// is sent.
			if (feedback.isNotEmpty()) {
				viewModel.sendFeedback(
					FeedbackData(feedback)
				)
				// The dialog is dismissed straight after the call, without waiting for the send to
				// finish.
				dismiss()
			} else {
				requireContext().toast("Feedback cannot be empty")
			}
		}
		binding.btnCancel.setOnClickListener {
			dismiss()
		}
	}

	companion object {
		var TAG = "FeedbackFragment"
	}
}
