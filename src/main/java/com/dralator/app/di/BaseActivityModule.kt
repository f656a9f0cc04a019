/*
 * Lets activity-scoped code inject BaseActivity by casting the current Activity; requesting it
 * inside an Activity that does not extend BaseActivity throws IllegalStateException.
 */
package com.dralator.app.di

import android.app.Activity
import com.dralator.app.BaseActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BaseActivityModule {
    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity {
        return (activity as? BaseActivity)
            ?: throw IllegalStateException("Every Activity is expected to extend BaseActivity")
    }
}
