/*
 * Builds a wait dialog that cannot be cancelled and shows only its processing view, with the error
 * layout hidden, so whoever shows it must also dismiss it.
 */
package com.dralator.app.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dralator.app.databinding.FragmentLoadingBinding
import com.dralator.app.pref.IPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The wait dialog the signature pad shows while it uploads: its processing view until dismissed. */
@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment() {
    @Inject
    lateinit var preferences: IPreference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and taps outside cannot close it, so it stays up until the code that showed
        // it calls dismiss.
        isCancelable = false
        val binding = FragmentLoadingBinding.inflate(inflater)
        binding.networkErrorLayout.visibility = View.GONE
        binding.networkProcessing.visibility = View.VISIBLE
        return binding.root
    }
}
