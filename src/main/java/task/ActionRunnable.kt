/*
 * Runs one of several unrelated jobs, chosen by a kind code that the constructor fixes, on three
 * untyped slots that run() casts to the types that kind expects. Kind 0 sends an HTTP POST upload
 * over a speed-test socket and reports progress or errors to its listeners. Kind 1 calls a
 * Producer and posts the result with a Callback to a Handler. Kind 2 emits a "device-response"
 * packet on a Socket2, registering an optional Ack. Kind 3 enables or disables constraint proxy
 * components from intent extras and then finishes the broadcast. Every other kind passes a cache
 * entry to a Processor. The slot contents must match the kind, or the casts in run() throw.
 */
package task

import client.Ack
import client.Socket2
import processing.ChatComposables
import processing.Processor
import cache.CacheEntry
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.work.impl.background.systemalarm.ConstraintProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.r_2
import component.ProxyToggler
import dispatch.Completion
import parser.Packet
import request.Callback
import request.Producer
import speedtest.SpeedTestMath
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Random
import org.json.JSONArray

// A single runnable whose behaviour in run() is selected by kind.
class ActionRunnable : Runnable {
    /**
     * Set only by the constructors to 0 through 4; run() sends any value outside 0–3 to the
     * Processor branch.
     */
    @JvmField
    val kind: Int
    /**
     * Each slot's meaning depends on kind. The slots are var and JvmField, so Java code can read
     * or replace them before run() is called.
     */
    @JvmField
    var first: Any?
    @JvmField
    var second: Any?
    @JvmField
    var third: Any?

    constructor() {
        // Starts as kind 1 with all three slots null.
        this.kind = 1
        this.first = null
        this.second = null
        this.third = null
    }

    // Used for kinds 0 (upload request), 1 (producer reply) and 2 (socket emit)
    constructor(third: Any?, first: Serializable?, second: Any?, kind: Int) {
        // The leading argument goes into third, not first. For kind 0 the slots are the request
        // path, the URL and the SpeedTestConnection; for kind 1 the Producer, the Callback and the
        // Handler; for kind 2 the argument array, the optional Ack and the Socket2.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // ConstraintProxyUpdateReceiver Intent + Context + PendingResult
    constructor(intent: Intent?, context: Context?, pendingResult: BroadcastReceiver.PendingResult?) {
        this.kind = 3
        this.first = intent
        this.second = context
        this.third = pendingResult
    }

    constructor(processor: Processor, chatComposables: ChatComposables?, entry: CacheEntry?) {
        // run() casts second to a non-null ChatComposables, so chatComposables must not be null.
        this.kind = 4
        this.first = processor
        this.second = chatComposables
        this.third = entry
    }

    override fun run() {
        when (this.kind) {
            0 -> {
                val speedTestConnection = this.third as SpeedTestConnection
                val speedTestSocket = speedTestConnection.socket
                val socketConfig = speedTestConnection.config
                val listeners = speedTestConnection.listeners
                
                // If there is no socket, or it is closed, nothing is sent and no listener is told.
                if (speedTestSocket != null && !speedTestSocket.isClosed) {
                    val random = Random()
                    var tempFile: File? = null
                    var randomAccessFile: RandomAccessFile? = null
                    
                    try {
                        var randomData = ByteArray(0)
                        
                        // Storage type 1 reads chunks from the in-memory array. Any other type
                        // uses a new temp file truncated to length zero, which the finally block
                        // deletes.
                        if (socketConfig.uploadStorageType == 1) {
                            randomData = ByteArray(0)
                        } else {
                            tempFile = File.createTempFile("speed-test-random", ".tmp")
                            randomAccessFile = RandomAccessFile(tempFile.absolutePath, "rw")
                            randomAccessFile.setLength(0L)
                            randomAccessFile.seek(0L)
                        }

                        // The request path comes from first and the Host from the URL in second.
                        // The declared body length is zero.
                        val header = "POST ${this.first as String} HTTP/1.1\r\n" +
                                     "Host: ${(this.second as URL).host}\r\n" +
                                     "Accept: */*\r\n" +
                                     "Content-Length: 0\r\n\r\n"

                        // Offsets are reset so that chunk reads and progress start from zero for
                        // this upload.
                        speedTestConnection.uploadOffset = 0
                        speedTestConnection.uploadedSize = 0
                        
                        val uploadBlockSize = socketConfig.uploadChunkSize
                        // With a total of 0, both blocks and partialBlock are 0 for any chunk
                        // size, so the loop and the final write are skipped. uploadChunkSize must
                        // not be zero, because dividing by zero throws ArithmeticException, which
                        // neither catch handles.
                        val blocks = 0 / uploadBlockSize 
                        val partialBlock = 0 % uploadBlockSize
                        
                        if (speedTestConnection.socket!!.outputStream != null) {
                            val headerData = header.toByteArray()
                            // writeToSocket returns 0 on success. Any other result is treated as a
                            // timeout, so it ends up in the SocketTimeoutException handler.
                            val sent = SpeedTestConnection.writeToSocket(speedTestConnection, headerData)
                            
                            if (sent == 0) {
                                // The clocks start after the header is written, so header time is
                                // not counted in throughput.
                                speedTestConnection.startTime = System.nanoTime()
                                speedTestConnection.lastReportTime = System.nanoTime()
                                speedTestConnection.lastReportSize = 0L

                                // Each full block is read at the current offset and written.
                                // Offset and size then advance by one block, and progress is
                                // reported unless suppressed.
                                for (i in 0 until blocks) {
                                    val block = SpeedTestMath.readChunk(
                                        socketConfig.uploadStorageType, 
                                        randomData, 
                                        randomAccessFile, 
                                        speedTestConnection.uploadOffset, 
                                        uploadBlockSize
                                    )
                                    
                                    val sentBlock = SpeedTestConnection.writeToSocket(speedTestConnection, block)
                                    if (sentBlock != 0) {
                                        throw SocketTimeoutException()
                                    }
                                    
                                    speedTestConnection.uploadOffset += uploadBlockSize
                                    speedTestConnection.uploadedSize += uploadBlockSize
                                    
                                    if (!speedTestConnection.suppressProgress) {
                                        val report = speedTestConnection.buildReport(3)
                                        for (j in 0 until listeners.size) {
                                            listeners[j].onProgress(report.progressPercent, report)
                                        }
                                    }
                                }

                                // The trailing chunk is read even when partialBlock is 0, but it
                                // is written only when partialBlock is not 0.
                                val lastBlock = SpeedTestMath.readChunk(
                                    socketConfig.uploadStorageType, 
                                    randomData, 
                                    randomAccessFile, 
                                    speedTestConnection.uploadOffset, 
                                    partialBlock
                                )
                                
                                if (partialBlock != 0) {
                                    val sentLast = SpeedTestConnection.writeToSocket(speedTestConnection, lastBlock)
                                    if (sentLast != 0) {
                                        throw SocketTimeoutException()
                                    }
                                }
                                
                                speedTestConnection.uploadOffset += partialBlock
                                speedTestConnection.uploadedSize += partialBlock

                                // The final report passes FULL_PROGRESS instead of the report's
                                // own percentage.
                                if (!speedTestConnection.suppressProgress) {
                                    val report = speedTestConnection.buildReport(3)
                                    for (j in 0 until listeners.size) {
                                        listeners[j].onProgress(SpeedTestConstants.FULL_PROGRESS.toFloat(), report)
                                    }
                                }
                            } else {
                                throw SocketTimeoutException()
                            }
                        }
                        
                    } catch (e: SocketTimeoutException) {
                        // The flags are set before the timer stops and the socket closes. A stop
                        // that was not requested gets a generic message through dispatchError; a
                        // requested stop goes through dispatchSocketError with the exception
                        // message.
                        speedTestConnection.suppressProgress = false
                        speedTestConnection.errorOccurred = true
                        speedTestConnection.stopTimer()
                        speedTestConnection.closeSocket()
                        
                        val stopRequested = speedTestConnection.stopRequested
                        if (!stopRequested) {
                            SpeedTestMath.dispatchError("Error occurred while writing to socket", listeners, stopRequested)
                        } else {
                            SpeedTestMath.dispatchSocketError(socketConfig, stopRequested, listeners, e.message)
                        }
                        
                    } catch (e: IOException) {
                        // Unlike the timeout path, this path does not stop the timer and always
                        // reports through dispatchSocketError.
                        speedTestConnection.suppressProgress = false
                        speedTestConnection.errorOccurred = true
                        speedTestConnection.closeSocket()
                        
                        SpeedTestMath.dispatchSocketError(socketConfig, speedTestConnection.stopRequested, listeners, e.message)
                    } finally {
                        // A file exists only when the storage type is not 1. If close throws, the
                        // delete is skipped and the error is swallowed.
                        if (randomAccessFile != null) {
                            try {
                                randomAccessFile.close()
                                tempFile?.delete()
                            } catch (e: IOException) {
                                // a failure while closing the temporary file is ignored
                            }
                        }
                    }
                }
            }
            1 -> {
                // If the Producer throws, result stays null and the Callback still receives a
                // Completion, posted to run on the Handler's thread.
                var result: Any? = null
                try {
                    result = (this.first as Producer<*>).call()
                } catch (e: Exception) {
                    // leave null
                }
                val completion = Completion(7, this.second as Callback<*>, result)
                (this.third as Handler).post(completion)
            }
            2 -> {
                // The event name goes first in the array, followed by each argument in order. A
                // null argument array sends the event name alone.
                val dataArray = JSONArray()
                dataArray.put("device-response")
                val argsArray = this.first as Array<Any?>?
                if (argsArray != null) {
                    for (arg in argsArray) {
                        dataArray.put(arg)
                    }
                }
                val packet = Packet(2, dataArray)
                // The Ack is stored under the current nextAckId, and the packet takes that same id
                // before the counter moves on. For example, with nextAckId 5 the Ack goes in
                // pendingAcks[5], packet.id is 5 and nextAckId becomes 6.
                val ack = this.second as Ack?
                if (ack != null) {
                    val ackId = (this.third as Socket2).nextAckId
                    Socket2.logger.fine(String.format("emitting packet with ack id %d", ackId))
                    (this.third as Socket2).pendingAcks[ackId] = ack
                    val currentId = (this.third as Socket2).nextAckId
                    (this.third as Socket2).nextAckId = currentId + 1
                    packet.id = currentId
                }
                // When the socket is not connected, the packet waits in sendBuffer instead of
                // being sent.
                if ((this.third as Socket2).connected) {
                    (this.third as Socket2).sendPacket(packet)
                } else {
                    (this.third as Socket2).sendBuffer.add(packet)
                }
            }
            3 -> {
                val context = this.second as Context
                val intent = this.first as Intent
                val pendingResult = this.third as BroadcastReceiver.PendingResult
                try {
                    // A missing extra reads as false, which disables that proxy component.
                    val batteryNotLowProxyEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val batteryChargingProxyEnabled =
                        intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val storageNotLowProxyEnabled =
                        intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val networkStateProxyEnabled =
                        intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)
                    val msg = "Updating proxies: (BatteryNotLowProxy (" + batteryNotLowProxyEnabled +
                            "), BatteryChargingProxy (" + batteryChargingProxyEnabled +
                            "), StorageNotLowProxy (" + storageNotLowProxyEnabled +
                            "), NetworkStateProxy (" + networkStateProxyEnabled + "), "
                    // Logs the four flags under ConstraintProxyUpdateReceiver.a's tag before any
                    // component changes.
                    r_2.d().a(ConstraintProxyUpdateReceiver.a, msg)
                    ProxyToggler.setComponentEnabled(
                        context,
                        ConstraintProxy.BatteryNotLowProxy::class.java,
                        batteryNotLowProxyEnabled
                    )
                    ProxyToggler.setComponentEnabled(
                        context,
                        ConstraintProxy.BatteryChargingProxy::class.java,
                        batteryChargingProxyEnabled
                    )
                    ProxyToggler.setComponentEnabled(
                        context,
                        ConstraintProxy.StorageNotLowProxy::class.java,
                        storageNotLowProxyEnabled
                    )
                    ProxyToggler.setComponentEnabled(
                        context,
                        ConstraintProxy.NetworkStateProxy::class.java,
                        networkStateProxyEnabled
                    )
                } finally {
                    // finish() sits in finally, so the pending broadcast completes even if a
                    // component toggle throws.
                    pendingResult.finish()
                }
            }
            else -> {
                // Reached for kind 4 and any other value not handled above. Both second and third
                // must hold non-null values of the cast types.
                val cacheEntry = this.third as CacheEntry
                (this.first as Processor).startWork(this.second as ChatComposables, cacheEntry)
            }
        }
    }

}
