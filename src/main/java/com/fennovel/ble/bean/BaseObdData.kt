/*
 * Models decoded records as subclasses of one abstract header type. Each nested data class
 * overrides the same five header properties through its constructor and adds payload fields with
 * defaults, so a record can be built from the header values alone and filled in afterwards.
 */
package com.fennovel.ble.bean

/**
 * The class is abstract but not sealed, so a when over its subclasses needs an else branch.
 */
abstract class BaseObdData {
    /**
     * 数据类型
     */
     abstract var type:Int
    /**
     * 数据发送时间
     */
     abstract var time:String

    /**
     * 功能类型
     */
    abstract var dataType: Int

    /**
     * 车辆型号
     */
    abstract var vehicleType: Int

    /**
     * 消息子类型
     */
    abstract var msgSubtype: Int

    /**
     * dataFlowList starts as an empty mutable list, and status and both coordinates default to
     * zero.
     */
    data class DataFlow(
        override var type: Int,
        override var time: String,
        override var dataType: Int,
        override var vehicleType: Int,
        override var msgSubtype: Int,
        var dataFlowList: MutableList<ObdDataBean> = mutableListOf(),
        var status:Long=0,
        var latitude:Double = 0.0,
        var longitude:Double = 0.0,
    ):BaseObdData()

    /**
     * ErrorBean has the same shape as DataFlow but holds ObdEcuBean entries, and the generated
     * equals also compares the list contents.
     */
    data class ErrorBean(
        override var type: Int,
        override var time: String,
        override var dataType: Int,
        override var vehicleType: Int,
        override var msgSubtype: Int,
        var ecuList: MutableList<ObdEcuBean> = mutableListOf(),
        var status:Long=0,
        var latitude:Double = 0.0,
        var longitude:Double = 0.0,
    ):BaseObdData()


    /**
     * supportVinCode defaults to 0 and vinCode to an empty string until they are set.
     */
    data class VinBean(
        override var type: Int,
        override var time: String,
        override var dataType: Int,
        override var vehicleType: Int,
        override var msgSubtype: Int,
        var supportVinCode:Int=0,
        var vinCode:String=""
    ):BaseObdData()

    data class SourceData(
        override var type: Int,
        override var time: String,
        override var dataType: Int,
        override var vehicleType: Int,
        override var msgSubtype: Int,
        var source:String = ""
    ):BaseObdData()

    /**
     * The event integer fields default to -1, while the GPS values default to zero or an empty
     * string.
     */
    data class EldData(
        override var type: Int,
        override var time: String,
        override var dataType: Int,
        override var vehicleType: Int,
        override var msgSubtype: Int,
        var eventTime:String = "",
        var eventType: Int = -1,
        var eventId:Int = -1,
        var isLiveEvent:Int = -1,
        var latitude:Double = 0.0,
        var longitude:Double = 0.0,
        var gpsSpeed:Float = 0f,
        var gpsTime:String = "",
        var gpsRotation:Int =0,
        var dataFlowList: MutableList<ObdDataBean> = mutableListOf()
    ):BaseObdData()

}
