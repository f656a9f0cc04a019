/*
 * Builds the Firebase Analytics instance for a context and wraps it, together with that context,
 * in an AnaliticsHelper. Callers pass the first result into the second.
 */
package com.caltafen.domain.di

import android.annotation.SuppressLint
import android.content.Context
import com.caltafen.domain.repository.AnaliticsHelper
import com.google.firebase.analytics.FirebaseAnalytics

class CoreDi {

    @SuppressLint("MissingPermission")
    fun analytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun analyticsHelper(context: Context, firebaseAnalytics: FirebaseAnalytics): AnaliticsHelper =
        AnaliticsHelper(context, firebaseAnalytics)
}
