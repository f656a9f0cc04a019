/*
 * Packs three actions into one no-argument callable chosen by kind, with the inputs held in six
 * untyped slots that each branch casts back to the types it needs. Kind 0 confirms the co-driver
 * shipping-document dialog, kind 1 refreshes a saveable state holder, and every other kind submits
 * a drawn signature. Both user actions send an analytics event first and then hand the slow work
 * to a coroutine on the scope they were given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import app.context.AppContextHolder
import app.signature.ui.SaveSignatureCoroutine
import app.signature.ui.SignatureScreen
import app.signature.ui.SignatureViewModel
import app.utils.isNetworkConnected
import com.caltafen.core.utils.AnalyticsEvents
import com.github.gcacace.signaturepad.views.SignaturePad
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * What each slot holds depends on kind, and a cast in invoke throws ClassCastException if the
 * slots do not match what that branch expects.
 */
class ActionRunnable(val arg1: Any?, val arg2: Any?, val arg3: Any?, val arg4: Any?, val arg5: Any?, val arg6: Any?, val kind: Int) :
   () -> Unit {
   /**
    * Builds the signature action with the arguments in a different slot order (scope second, pad
    * holder third, loading flag fifth, screen sixth) and kind fixed to 2, matching the casts in
    * the last branch.
    */
   constructor(
      viewModel: SignatureViewModel,
      signatureRef: Ref.ObjectRef<SignaturePad?>,
      context: Context,
      screen: SignatureScreen,
      scope: CoroutineScope,
      loadingVisible: MutableState<Boolean>
   ) : this(viewModel, scope, signatureRef, context, loadingVisible, screen, 2)

   override operator fun invoke() {
      when (this.kind) {
         0 -> {
            val viewModel: HomeViewModel = this.arg1 as HomeViewModel;
            val scope: CoroutineScope = this.arg2 as CoroutineScope;
            val screen: LogbookScreen = this.arg3 as LogbookScreen;
            val context: Context = this.arg4 as Context;
            val selectedOption: MutableState<String> = this.arg5 as MutableState<String>;
            val radioOptions: List<String> = this.arg6 as List<String>;
            val confirmButton = AnalyticsEvents.Homepage.Dialog.CodriverShippingDocument.confirmButton;
            viewModel.analytics.send(confirmButton);
            val appContext: Context? = AppContextHolder.appContext;
            // The !! throws if the app-wide context has not been set; with no network, no switch
            // coroutine is launched.
            if (isNetworkConnected(appContext!!)) {
               val token = viewModel.preferences.loadUserToken();
               scope.launch { CoDriverSwitchCoroutine(viewModel, token, screen, context, selectedOption, radioOptions)() };
            }

            // Cleared whether or not the switch was launched, so the flag also resets when
            // offline.
            viewModel.saveState.value = false;
         }
         1 -> {
            // Refreshes the saveable holder and re-registers it when its registry or key changed.
            val holder: SaveableHolder<Any?> = this.arg1 as SaveableHolder<Any?>;
            // Compared by identity, so a different registry object counts as a change even if it
            // is equal.
            var outdated: Boolean = holder.registry !== this.arg3 as SaveableStateRegistry?;
            if (outdated) {
               holder.registry = this.arg3 as SaveableStateRegistry?;
            }

            val keyChanged: Boolean = holder.key != this.arg4 as String;
            if (keyChanged) {
               holder.key = this.arg4 as String;
            }

            // Only a registry or key change forces re-registration; the saver, value and inputs
            // are just replaced.
            outdated = outdated or keyChanged;
            holder.saver = this.arg2 as Saver<Any?, Any>;
            holder.value = this.arg5;
            holder.inputs = this.arg6 as Array<out Any?>;
            val entry = holder.entry;
            // With no current entry nothing is re-registered here.
            if (entry != null && outdated) {
               entry.unregister();
               holder.entry = null;
               holder.register();
            }
         }
         else -> {
            // Reached for any kind other than 0 and 1, not only the 2 that the secondary
            // constructor sets.
            val viewModel: SignatureViewModel = this.arg1 as SignatureViewModel;
            val signatureRef: Ref.ObjectRef<SignaturePad?> = this.arg3 as Ref.ObjectRef<SignaturePad?>;
            val context: Context = this.arg4 as Context;
            val screen: SignatureScreen = this.arg6 as SignatureScreen;
            val scope: CoroutineScope = this.arg2 as CoroutineScope;
            val loadingVisible: MutableState<Boolean> = this.arg5 as MutableState<Boolean>;
            val submitButton = AnalyticsEvents.SignpadPage.submitButton;
            viewModel.analytics.send(submitButton);
            val signaturePad: SignaturePad? = signatureRef.element;
            // An empty pad only shows a short toast (duration 0); a missing pad goes on to the
            // save with a null bitmap.
            if (signaturePad != null && signaturePad.isEmpty) {
               Toast.makeText(context, "Please sign the document", 0).show();
            } else {
               val bitmap: Bitmap? = if (signaturePad != null) signaturePad.getTransparentSignatureBitmap() else null;
               scope.launch { SaveSignatureCoroutine(loadingVisible, bitmap, context, screen, viewModel)() };
            }
         }
      }
   }
}
