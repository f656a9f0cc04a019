// Stand-in for the OmRecorder library: records 16-bit PCM from the microphone into a WAV file.
package omrecorder

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/**
 * Records microphone audio to a WAV file on a background thread, which writes a 44-byte
 * placeholder, appends little-endian samples while running, passes each chunk to any listener and
 * fills in the header after stopRecording ends the loop.
 */
interface AudioRecordConfig {
    class Default(val audioSource: Int, val audioEncoding: Int, val channelMask: Int, val frequency: Int) :
        AudioRecordConfig
}

interface PullableSource {
    val config: AudioRecordConfig.Default

    class Default(override val config: AudioRecordConfig.Default) : PullableSource
}

class AudioChunk(private val samples: ShortArray, private val count: Int) {
    fun maxAmplitude(): Int {
        var max = 0
        for (i in 0 until count) max = maxOf(max, abs(samples[i].toInt()))
        return max
    }
}

interface PullTransport {
    val source: PullableSource

    fun interface OnAudioChunkPulledListener {
        fun onAudioChunkPulled(audioChunk: AudioChunk)
    }

    class Default(override val source: PullableSource, val listener: OnAudioChunkPulledListener?) : PullTransport
}

/**
 * Unlike OmRecorder's Recorder, this stub has no pauseRecording or resumeRecording.
 */
interface Recorder {
    fun startRecording()

    fun stopRecording()
}

object OmRecorder {
    @JvmStatic
    fun wav(transport: PullTransport, file: File): Recorder = WavRecorder(transport, file)
}

private class WavRecorder(private val transport: PullTransport, private val file: File) : Recorder {
    @Volatile
    private var running = false
    private var thread: Thread? = null

    @SuppressLint("MissingPermission")
    override fun startRecording() {
        val config = transport.source.config
        val channels = if (config.channelMask == AudioFormat.CHANNEL_IN_STEREO) 2 else 1
        val minBuffer = AudioRecord.getMinBufferSize(config.frequency, config.channelMask, config.audioEncoding)
        val record = AudioRecord(config.audioSource, config.frequency, config.channelMask, config.audioEncoding,
            maxOf(minBuffer, 4096))
        val listener = (transport as? PullTransport.Default)?.listener
        running = true
        thread = Thread {
            FileOutputStream(file).use { out ->
                out.write(ByteArray(44))
                val samples = ShortArray(maxOf(minBuffer, 4096) / 2)
                val bytes = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
                record.startRecording()
                while (running) {
                    val n = record.read(samples, 0, samples.size)
                    if (n <= 0) continue
                    bytes.clear()
                    for (i in 0 until n) bytes.putShort(samples[i])
                    out.write(bytes.array(), 0, n * 2)
                    listener?.onAudioChunkPulled(AudioChunk(samples, n))
                }
                record.stop()
                record.release()
            }
            writeHeader(config.frequency, channels)
        }.apply { start() }
    }

    override fun stopRecording() {
        running = false
        thread?.join()
        thread = null
    }

    /** RIFF/WAVE header for 16-bit PCM, written once the data size is known. */
    private fun writeHeader(rate: Int, channels: Int) {
        val dataSize = (file.length() - 44).toInt()
        val h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        h.put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVE".toByteArray())
        h.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(channels.toShort())
        h.putInt(rate).putInt(rate * channels * 2).putShort((channels * 2).toShort()).putShort(16)
        h.put("data".toByteArray()).putInt(dataSize)
        RandomAccessFile(file, "rw").use { it.write(h.array()) }
    }
}
