/*
 * Displays one bundled PDF manual in pdfView, chosen by a type key that the caller sets through
 * init before showing the fragment. The key is written to the saved state and read back when the
 * fragment is recreated, because a new instance would otherwise start at "user".
 */
package com.dralator.app.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentManualBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManualFragment : Hilt_ManualFragment() {

	private var binding: FragmentManualBinding? = null
	/**
	 * Defaults to "user", so a fragment shown without calling init opens the user manual.
	 */
	var type = "user"
	fun init(type: String) {
		this.type = type
	}
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		Firebase.crashlytics.setCustomKey("Page", TAG)
		binding = FragmentManualBinding.inflate(inflater)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.toolbar?.setOnClickListener {
			parentFragmentManager.popBackStack()
		}

		// Runs only on recreation, where the restored key overrides the default before a file is
		// chosen.
		savedInstanceState?.let {
			type = savedInstanceState.getString("TYPE").toString()
		}
		// A key with no matching branch, such as "service", loads nothing and leaves the PDF view
		// empty.
		when (type) {
			"malfunction" -> {
				binding?.pdfView
					?.fromAsset("malfunction.pdf")
					?.load()
			}
			"user" -> {
				binding?.pdfView
					?.fromAsset("manual_v5.pdf")
					?.load()
			}
			"inspection" -> {
				binding?.pdfView
					?.fromAsset("inspection_manual.pdf")
					?.load()
			}
			"installation" -> {
				binding?.pdfView
					?.fromAsset("installation_manual.pdf")
					?.load()
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("TYPE", type)
	}

	companion object {
		val TAG = "ManualFragment"
	}
}
