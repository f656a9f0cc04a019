/*
 * Mutable holder for a recording's time, duration, size and video id.
 */
package com.dralator.app.network.model

class AvailableRecordingData(
    var time:String,
    var duration:Long,
    var size:Long,
    var videoId:Int
){

}
