package com.dralator.app.custom

/** The auto on-duty count-down in the getter form the continue-driving screen calls. */
fun AutoOnDuty.getCountDownLiveData() = countDownLiveData
