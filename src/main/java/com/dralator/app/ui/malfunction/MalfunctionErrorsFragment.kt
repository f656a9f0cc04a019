/*
 * Shows a dialog with three fixed malfunction texts and a close control. onCreateView inflates the
 * layout, and onViewCreated fills the texts from string resources and wires close to dismiss.
 * onResume restyles the dialog window each time the fragment comes back to the foreground.
 */
package com.dralator.app.ui.malfunction

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.dralator.app.R
import com.dralator.app.databinding.FragmentMalfunctionErrorsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MalfunctionErrorsFragment : Hilt_MalfunctionErrorsFragment() {

    companion object {
        val TAG = "MalfunctionErrorsFragment"
    }

    /**
     * Set in onCreateView; onViewCreated depends on that having run first.
     */
    lateinit var binding: FragmentMalfunctionErrorsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMalfunctionErrorsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            close.setOnClickListener {
                dismiss()
            }
            content1.text = getString(R.string.malfunction_text1)
            content2.text = getString(R.string.malfunction_text2)
            content3.text = getString(R.string.malfunction_text3)
        }
    }

    override fun onResume() {
        super.onResume()
        // requireDialog throws when the fragment has no dialog, so this only works while it is
        // shown as one. The window itself may still be null, hence the safe calls below.
        val window: Window? = requireDialog().window
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        // Sizes the window to its content in both directions, and the centre gravity below keeps
        // it in the middle of the screen.
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }

}
