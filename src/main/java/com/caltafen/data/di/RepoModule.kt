/*
 * Turns the Room DAOs, and for logs the database as well, into the domain's repository interfaces,
 * so callers depend on LogRepository, UsCitiesRepository and DvirRepository rather than on the
 * Impl classes; the module holds no state and each method constructs a new repository object.
 */
package com.caltafen.data.di

import com.caltafen.data.repository.DvirRepositoryImpl
import com.caltafen.data.repository.LogRepositoryImpl
import com.caltafen.data.repository.UsCitiesRepoImpl
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.us_cities.UsCitiesDao
import com.caltafen.domain.repository.DvirRepository
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.repository.UsCitiesRepository

/**
 * The local repositories over the Room DAOs.
 */
class RepoModule {
    fun logRepository(dao: LogDao, database: LogDatabase): LogRepository = LogRepositoryImpl(dao, database)

    fun usCitiesRepository(dao: UsCitiesDao): UsCitiesRepository = UsCitiesRepoImpl(dao)

    fun dvirRepository(dao: DvirDao): DvirRepository = DvirRepositoryImpl(dao)
}
