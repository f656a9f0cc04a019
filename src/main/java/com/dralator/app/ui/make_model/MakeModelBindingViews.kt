package com.dralator.app.ui.make_model

import android.view.View
import android.widget.TextView
import com.dralator.app.R
import com.dralator.app.databinding.FragmentMakeModelBinding

/** The ELD's make and model rows beside the compose view, under the names the fragment reads them by. */
val FragmentMakeModelBinding.tvProductName: TextView get() = root.findViewById(R.id.tvProductName)
val FragmentMakeModelBinding.tvModelNumber: TextView get() = root.findViewById(R.id.tvModelNumber)
val FragmentMakeModelBinding.tvIdentifier: TextView get() = root.findViewById(R.id.tvIdentifier)
val FragmentMakeModelBinding.tvRegId: TextView get() = root.findViewById(R.id.tvRegId)
val FragmentMakeModelBinding.tvSoftVersion: TextView get() = root.findViewById(R.id.tvSoftVersion)
val FragmentMakeModelBinding.btnMenuBack: View get() = root.findViewById(R.id.btnMenuBack)
