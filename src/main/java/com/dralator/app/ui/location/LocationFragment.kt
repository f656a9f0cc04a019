/*
 * Inflates the location screen's layout and records this page's tag as a Crashlytics custom key
 * each time the view is created. It also offers a check for the permission to draw overlays.
 */
package com.dralator.app.ui.location

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.databinding.FragmentLocationBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {

    private var binding: FragmentLocationBinding? = null
	val TAG = "LocationFragment" 
   
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the "Page" key, so crashes reported after this point carry this screen's name until
        // the key is set again.
        Firebase.crashlytics.setCustomKey("Page", TAG)
         binding = FragmentLocationBinding.inflate(inflater)
            
        return binding?.root
    }

    fun checkDrawPermissionGranted(context: Context): Boolean {
        // The caller passes in the Context, so this check does not depend on the fragment being
        // attached.
        return Settings.canDrawOverlays(context)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnService?.setOnClickListener {
        }
    }
    
}
