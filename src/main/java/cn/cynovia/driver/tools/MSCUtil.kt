/*
 * Speaks text aloud through the iFlytek cloud synthesizer and queues messages so they play one
 * after another. getInstance() creates the singleton lazily and, whenever no synthesizer exists,
 * calls init(). init() starts a fresh empty queue and creates the synthesizer; its init callback
 * applies voice, speed, pitch and volume through setParams() on success, or shows the error code
 * in a toast. speak() appends to the queue and starts playback only when nothing is speaking, and
 * onCompleted() then drops the head and starts the next entry, so the queue drains in order.
 * destroy() stops and releases the synthesizer, so the next getInstance() initialises it again.
 */
package cn.cynovia.driver.tools

import android.content.Context
import android.os.Bundle
import android.util.Log
import cn.cynovia.driver.DriverApp
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechConstant
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvent
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener

//单例，讯飞语音播放
class MSCUtil : SynthesizerListener {


    /**
     * Messages waiting to be spoken; the head is the one currently playing, and it is removed
     * when its playback completes, with or without error.
     */
    private var playList: MutableList<String>? = null

    private var mContext : Context = DriverApp.getInstance()
    private var mTts: SpeechSynthesizer? = null
    /**
     * Voice name that setParams() passes as VOICE_NAME.
     */
    private var voicer = "xiaoyan"
    private var logTag = "MSCUtil"
    /**
     * Null until init() runs and again after destroy(); getInstance() checks this field to decide
     * whether to re-run init().
     */
    private var speechSynthesizer: SpeechSynthesizer? = null

    companion object {
        private const val TAG = "MSCUtil"
        var INSTANSE: MSCUtil? = null
        /**
         * init() runs only when no synthesizer exists (first call or after destroy()), so queued
         * text is kept across calls.
         */
        fun getInstance(): MSCUtil {
            // Double-checked locking: the inner check stops two threads that both saw null from
            // each creating an instance.
            if (INSTANSE == null) {
                synchronized(MSCUtil::class.java) {
                    if (INSTANSE == null) {
                        INSTANSE = MSCUtil()
                    }
                }
            }
            // 仅在合成对象不存在时创建合成对象并清空播放队列
            if (INSTANSE!!.speechSynthesizer == null) {
                INSTANSE!!.init()
            }
            return INSTANSE!!
        }
    }

    private fun init() {
        playList=ArrayList()
        // The synthesizer parameters are applied in the InitListener callback rather than here, so
        // they are set only once initialisation reports success.
        speechSynthesizer =
                SpeechSynthesizer.createSynthesizer(mContext, object : InitListener {
                    override fun onInit(i: Int) {
                        Log.d(logTag, "InitListener init() code = $i")
                        if (i != ErrorCode.SUCCESS) {
                            mContext.appToast("初始化失败,错误码：$i")
                        } else {
                            setParams()
                        }
                    }
                })
    }

    /**
     * 播放
     * @param msg 播放消息
     */
    fun speak(msg: String) {
        Loger.d("msg --- $msg")
        playList?.add(msg)
        // This throws if called before init() has run; getInstance() runs init() when needed.
        if (speechSynthesizer!!.isSpeaking) {
            // The message stays in the queue, and onCompleted() starts it once the entries ahead
            // of it finish.
            Log.e(logTag, "isSpeaking")
            Loger.d("通知")
            return
        }
        // Example: speak("A") on an idle synthesizer plays A with queue [A]; speak("B") during A
        // gives [A, B], and when A completes it is removed and B starts.
        speechSynthesizer?.startSpeaking(msg, this)
        Loger.d("开始播放通知")
    }

    /**
     * Needs speechSynthesizer to be non-null and is reached only from the successful onInit()
     * callback.
     */
    private fun setParams() {
        //设置合成
        //设置使用云端引擎
        speechSynthesizer!!.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType)
        speechSynthesizer!!.setParameter("tts_data_notify", "1")
        //设置发音人
        speechSynthesizer!!.setParameter(SpeechConstant.VOICE_NAME, voicer)
        //设置合成语速
        speechSynthesizer!!.setParameter(SpeechConstant.SPEED, "50")
        //设置合成音调
        speechSynthesizer!!.setParameter(SpeechConstant.PITCH, "50")
        //设置合成音量
        speechSynthesizer!!.setParameter(SpeechConstant.VOLUME, "50")
    }

    /**
     * Initialised at construction, before getInstance() calls init(), so it is already set when
     * setParams() reads it.
     */
    private val mEngineType = "cloud"

    /**
     * 销毁
     */
    fun destroy() {

        speechSynthesizer?.let {
            // Playback is stopped before the synthesizer is released.
            it.stopSpeaking()
            //销毁合成对象
            it.destroy()
        }
        // Clearing the field makes the next getInstance() run init() again, which also replaces
        // the queue with an empty list.
        speechSynthesizer = null

    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
        Log.e(logTag, "TTS Demo onEvent >>>" + eventType)
        // Only the session-id event is handled; every event type is logged.
        if (SpeechEvent.EVENT_SESSION_ID == eventType) {
            val sid = obj?.getString(SpeechEvent.KEY_EVENT_SESSION_ID)
            Log.d(logTag, "session id =" + sid!!)
        }
    }

    /**
     * Runs after each utterance; by starting the next queued message it keeps the chain going
     * until the queue is empty.
     */
    override fun onCompleted(err: SpeechError?) {
        if (err == null) {
            Log.d(logTag, "播放完成")
            if (playList != null && playList!!.size > 0) {
                // 移除刚播放完的一条，再播放队列中的下一条
                val it = playList!!.iterator() as MutableIterator<String>
                if (it.hasNext()) {
                    // Taking the iterator's first element and removing it drops the head, which is
                    // the message that just finished.
                    val str = it.next()
                    it.remove()
                }
                if (playList!!.size > 0) {
                    speechSynthesizer?.startSpeaking(playList!![0], this)
                }
            }
        } else {
            // On error the failed head is dropped and the next queued message starts.
            mContext?.let { it.appToast(err.getPlainDescription(true)) }
            // On the error path the queue advances in the same way as on success, after the error
            // description has been shown as a toast.
            if (playList != null && playList!!.size > 0) {
                playList!!.removeAt(0)
                if (playList!!.size > 0) {
                    speechSynthesizer?.startSpeaking(playList!![0], this)
                }
            }
        }
    }

    override fun onSpeakBegin() {
        Log.d(logTag, "开始播放")
    }

    override fun onBufferProgress(p0: Int, p1: Int, p2: Int, p3: String?) {

    }

    override fun onSpeakProgress(p0: Int, p1: Int, p2: Int) {


    }

    override fun onSpeakPaused() {
        Log.d(logTag, "暂停播放")
    }

    override fun onSpeakResumed() {
        Log.d(logTag, "继续播放")
    }
}
