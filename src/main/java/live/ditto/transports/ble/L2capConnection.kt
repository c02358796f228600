/*
 * Bridges one L2CAP BluetoothSocket to a Rust radio object using two threads started at
 * construction. The writer thread takes chunks handed to send, writes each to the socket and then
 * tells the radio it may send again; the reader thread reads up to 1024 bytes at a time, queues a
 * copy and tells the radio data is available. isServer picks the central or peripheral callbacks,
 * and uuidBytes identifies the connection in each. Each thread ends on end of stream, an
 * exception, close, or once the weak radio reference is cleared.
 */
package live.ditto.transports.ble

import android.bluetooth.BluetoothSocket
import java.lang.ref.WeakReference
import java.util.concurrent.ArrayBlockingQueue
import kotlin.math.min
import live.ditto.DittoLog
import live.ditto.internal.swig.ffi.BluetoothLeRadioRust

internal class L2capConnection(
    private val uuidBytes: ByteArray,
    private val socket: BluetoothSocket,
    private val isServer: Boolean,
    val platform: WeakReference<BluetoothLeRadioRust>,
) {
    private companion object {
        const val TAG = "L2capConnection"
        const val INCOMING_BUFFER_CAPACITY = 1 * 1024
    }

    /**
     * Holds at most one chunk waiting to be written; offer in send returns false instead of
     * blocking when it is full, and the ready-to-send callback after each write marks that room
     * was made.
     */
    private val outgoingData = ArrayBlockingQueue<ByteArray>(1)
    private val outgoingThread: Thread
    /**
     * Capacity one means the reader's put blocks until read has taken the previous chunk, pausing
     * socket reads while data waits.
     */
    private val incomingData = ArrayBlockingQueue<ByteArray>(1)
    private val incomingThread: Thread
    /**
     * Unread tail of a chunk that read returned only partly.
     */
    private var incomingChunk: ByteArray? = null
    private var stopping = false

    fun send(data: ByteArray): Boolean {
        return outgoingData.offer(data)
    }

    fun read(maxBytes: Int): ByteArray? {
        if (incomingChunk == null) incomingChunk = incomingData.poll()
        val localChunk = incomingChunk ?: return null
        // For a 1024-byte chunk and maxBytes 300, returns the first 300 bytes and keeps 724 for
        // the next call; maxBytes at or above the size returns the whole chunk.
        val bytesToRead = min(maxBytes, localChunk.size)
        return if (bytesToRead == localChunk.size) {
            incomingChunk = null
            localChunk
        } else {
            incomingChunk = localChunk.copyOfRange(bytesToRead, localChunk.size)
            localChunk.copyOfRange(0, bytesToRead)
        }
    }

    fun close() {
        // The flag is checked only at the top of each loop, so closing the socket breaks blocked
        // stream calls with an exception and interrupt breaks blocked take or put.
        stopping = true
        socket.close()
        outgoingThread.interrupt()
        incomingThread.interrupt()
    }

    init {
        outgoingThread = Thread {
            try {
                while (!stopping) {
                    val chunk = outgoingData.take()
                    socket.outputStream.write(chunk)
                    // A cleared reference means the radio is gone, so the loop ends instead of
                    // writing on.
                    platform.get()?.apply {
                        if (isServer) {
                            centralL2capReadyToSend(uuidBytes)
                        } else {
                            peripheralL2capReadyToSend(uuidBytes)
                        }
                    } ?: run {
                        break
                    }
                }
            } catch (e: Exception) {
                DittoLog.d(TAG, "Encountered exception while sending data with L2CAP, stopping connection.", e)
            }
        }

        incomingThread = Thread {
            try {
                while (!stopping) {
                    val buffer = ByteArray(INCOMING_BUFFER_CAPACITY)
                    val readBytes = socket.inputStream.read(buffer)
                    // -1 signals end of stream, which ends the reader.
                    if (readBytes == -1) break
                    // Copies only the bytes actually read, e.g. 100 of the 1024-byte buffer.
                    incomingData.put(buffer.copyOfRange(0, readBytes))
                    platform.get()?.apply {
                        if (isServer) {
                            centralL2capDataAvailable(uuidBytes)
                        } else {
                            peripheralL2capDataAvailable(uuidBytes)
                        }
                    } ?: run {
                        break
                    }
                }
            } catch (e: Exception) {
                DittoLog.d(TAG, "Encountered exception while receiving data with L2CAP, stopping connection.", e)
            }
        }
        outgoingThread.start()
        incomingThread.start()
    }
}
