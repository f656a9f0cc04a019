package com.dralator.app.repository

/** The repository's live data in the getter form the older view models call it by. */
fun SysRepository.getDailyTimersLiveData() = dailyTimersLiveData

fun SysRepository.getLastLogLiveData() = lastLogLiveData

fun SysRepository.getChangedLogsLiveData() = changedLogsLiveData

fun SysRepository.getUnsignedDatesLiveData() = unsignedDatesLiveData
