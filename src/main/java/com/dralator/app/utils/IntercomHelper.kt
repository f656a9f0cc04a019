/*
 * Links the logged-in driver to the Intercom SDK and opens its messenger. successfulLogin
 * registers the user by the stored user id. Only when that succeeds does it call updateUser, which
 * pushes the name, email and company from the preferences. Failures in either step are only
 * logged. The display methods and logOut are direct calls on the Intercom client.
 */
package com.dralator.app.utils

import android.util.Log
import com.dralator.app.pref.IPreference
import io.intercom.android.sdk.Company
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

object IntercomHelper {

    fun successfulLogin(prefs: IPreference) {
        val registration = Registration
            .create()
            .withUserId(prefs.loadUserId().toString())
        // Attributes are sent from the success callback, so they follow a completed registration.
        Intercom.client().loginIdentifiedUser(registration, object : IntercomStatusCallback {
            override fun onSuccess() {
                updateUser(prefs)
            }

            override fun onFailure(intercomError: IntercomError) {
                Log.e("Intercom", intercomError.toString())
            }
        })
    }

    fun updateUser(prefs: IPreference) {
        val attributes = UserAttributes.Builder()
            .withName(prefs.loadDriverFullName())
            .withEmail(prefs.loadUserMail())
            .withUserId(prefs.loadUserId().toString())
            .withCompany(
                Company.Builder().withName(prefs.loadCompanyName())
                    .withCompanyId(prefs.loadCompanyName()).build()
            )
            .withName(prefs.loadDriverFullName())
            .withCustomAttribute("custom", "custom")
            .build()
        Intercom.client().updateUser(attributes, object : IntercomStatusCallback {
            override fun onSuccess() {
                Log.e("Intercom", "success update")
            }

            override fun onFailure(intercomError: IntercomError) {
                Log.e("Intercom", intercomError.toString())
            }
        })
    }

    fun display() {
        Intercom.client().displayMessenger()
    }

    /**
     * Opens the composer with the given text prefilled.
     */
    fun displayMessage(message: String) {
        Intercom.client().displayMessageComposer(message)
    }


    fun logOut() {
        // Clears the Intercom user, after which successfulLogin is needed again to identify a
        // driver.
        Intercom.client().logout()
    }
}
