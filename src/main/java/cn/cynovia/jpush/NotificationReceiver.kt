/*
 * Broadcast receiver for JPush intents: it parses the JSON extra and then branches on the intent
 * action. Depending on the action it stores the registration id, logs messages, notifies
 * registered listeners and may speak the notification text, or opens MainActivity when a
 * notification is tapped. Listeners live in a companion-level list, so every receiver instance
 * shares them and callers must pair addListener with removeListener. printBundle only builds a log
 * string. Any exception thrown while handling ends onReceive through the outer catch.
 */
package cn.cynovia.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import cn.cynovia.driver.tools.DelegatesExt
import cn.cynovia.driver.tools.Jpush
import cn.cynovia.driver.tools.Loger
import cn.cynovia.driver.tools.mscSpeak
import cn.cynovia.driver.views.activities.MainActivity
import org.json.JSONException
import org.json.JSONObject

class NotificationReceiver : BroadcastReceiver()
{
    companion object
    {
        private const val TAG = "NotificationReceiver"
        // ArrayList allows the same listener to be added twice, and it is then called twice;
        // remove drops only the first match.
        private val listeners = ArrayList<NotificationReceivedListener>()
        fun addListener(notificationReceivedListener: NotificationReceivedListener)
        {
            listeners.add(notificationReceivedListener)
        }

        fun removeListener(notificationReceivedListener: NotificationReceivedListener)
        {
            listeners.remove(notificationReceivedListener)
        }

        // Formats every bundle entry as a key/value line. The notification id is read as Int and
        // the connection flag as Boolean. The JSON extra is expanded into one line per top-level
        // key, shown as [key - value].
        private fun printBundle(bundle: Bundle): String
        {
            val sb = StringBuilder()
            for (key in bundle.keySet())
            {
                when
                {
                    key == JPushInterface.EXTRA_NOTIFICATION_ID ->
                    {
                        sb.append("\nkey:" + key + ", value:" + bundle.getInt(key))
                    }
                    key == JPushInterface.EXTRA_CONNECTION_CHANGE ->
                    {
                        sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key))
                    }
                    key == JPushInterface.EXTRA_EXTRA ->
                    {
                        if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)))
                        {
                            Loger.i("This message has no Extra data")
                        }
                        else
                        {
                            try
                            {
                                val json = JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA))
                                val it = json.keys()
                                while (it.hasNext())
                                {
                                    val tmpKey = it.next()
                                    sb.append("\nkey:" + key + ", value: [" + tmpKey + " - " + json.optString(tmpKey) + "]")
                                }

                            }
                            catch (e: JSONException)
                            {
                                // A malformed extra is logged and adds no lines; the other keys
                                // are still printed.
                                Loger.e("Get message extra JSON error!")
                            }

                        }
                    }
                    else ->
                    {
                        sb.append("\nkey:" + key + ", value:" + bundle.get(key))
                    }
                }
            }
            return sb.toString()
        }
    }

    //极光应用默认注册设备id
    var prefRegistrationID: String? by DelegatesExt.preference(name = Jpush.RegistrationID, default = "")

    override fun onReceive(context: Context, intent: Intent)
    {
        try
        {
            // intent.extras may be null; the !! below then throws and the outer catch ends
            // handling.
            val bundle = intent.extras
            Loger.d("[NotificationReceiver] bundle $bundle")
            //ExtraJson
            val extra = bundle!!.getString(JPushInterface.EXTRA_EXTRA)
            // stays empty when the extra is missing or not valid json
            var extraJson = JSONObject()
            try
            {
                extraJson = JSONObject(extra ?: "")
            }
            catch (e: JSONException)
            {
                Loger.e("[NotificationReceiver] Unexpected: extras is not a valid json " + e + ".message")
            }

            // If the extra was not valid JSON, these fields read as empty strings.
            val messageType = extraJson.optString("MESSAGE_TYPE")
            // optString also gives an empty string when a key is missing from otherwise valid
            // JSON.
            val voice = extraJson.optString("voice")
            val voiceContent = extraJson.optString("content")
            Loger.d("${messageType}")
            Loger.d("[NotificationReceiver] onReceive - " + intent.action + ", extras: " + printBundle(bundle))
            // Actions are compared one by one; the extra is parsed above for every action, though
            // only the notification branch uses it.
            if (JPushInterface.ACTION_REGISTRATION_ID == intent.action)
            {
                // Stores the id JPush assigned to this device through the preference delegate.
                prefRegistrationID = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID)
            }
            else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action)
            {
                Loger.d("[NotificationReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE)!!);
            }
            else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action)
            {
                Loger.d("[NotificationReceiver] 接收到推送下来的通知");
                val notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                Loger.d("[NotificationReceiver] 接收到推送下来的通知的ID: $notifactionId")


                // Listeners get the message type before any speech, and get an empty type when the
                // extra had none.
                listeners.forEach {

                    it.onNotificationReceive(messageType)

                }

                // Speech is skipped for this one message type; otherwise it runs only when voice
                // parses to 1, e.g. "1" speaks the content and "0" does not.
                if (messageType != "计划变更")
                {
                    //是否开启语音

                    if (voice.toInt() == 1)
                    {
                        //播放
                        context.mscSpeak(voiceContent.toString())
                    }
                }

            }
            else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action)
            {
                Loger.d("[NotificationReceiver] 用户点击打开了通知")
                // NEW_TASK is required to start an activity from a receiver context; CLEAR_TOP
                // reuses an existing MainActivity and finishes the activities above it.
                val goToItent = Intent(context, MainActivity::class.java).apply {
                    setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }


                //打开自定义的Activity
                context.startActivity(goToItent)

            }
            else if (JPushInterface.ACTION_RICHPUSH_CALLBACK == intent.action)
            {
                Loger.d("[NotificationReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA)!!);
            }
            else if (JPushInterface.ACTION_CONNECTION_CHANGE == intent.action)
            {
                // The flag is read from the intent itself and defaults to false when absent.
                val connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false)
                Loger.w("[NotificationReceiver]" + intent.action + " connected state change to " + connected);
            }
            else
            {
                Loger.d("[NotificationReceiver] Unhandled intent - " + intent.action!!);
            }
        }
        catch (e: Exception)
        {
        }
    }




    /**
     * Implemented by screens that react to notification arrivals; they receive the MESSAGE_TYPE
     * field.
     */
    interface NotificationReceivedListener
    {
        fun onNotificationReceive(newsType: String)
    }

}
