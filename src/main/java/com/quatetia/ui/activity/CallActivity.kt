/*
 * Shows a waiting screen for an outgoing voice or video call. It plays audio through PlayMedia,
 * cycles the "calling" dots, and fills in the avatar and nickname from GFManager. On hang-up it
 * posts ShipingEvent or YuyinEvent according to the call type. start() records the type both in
 * the companion and in the intent extra, initView() reads it back and starts the dot loop, and
 * onDestroy() stops the audio and clears the handler queue.
 */
package com.quatetia.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import com.cd.moyu.R
import com.quatetia.common.GFManager
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.core.ActivityHelper
import com.quatetia.common.utils.GlideUtils
import com.quatetia.event.ShipingEvent
import com.quatetia.event.YuyinEvent
import com.quatetia.ui.widget.NiceImageView
import com.zallero.findmee.utils.FastClickUtil
import com.quatetia.common.utils.PlayMedia
import org.greenrobot.eventbus.EventBus

class CallActivity : BaseActivity() {

    // Cycles the "calling" dots once per second
    private class CallHandler(private val activity: CallActivity, looper: Looper) : Handler(looper) {
        /**
         * Each state sets the text and schedules the next one 1000 ms later, in the order 1→2→3→1.
         * That gives one, two, then three dots, repeating every 3 seconds until the queue is
         * cleared.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    activity.findViewById<TextView>(com.zallero.findmee.R.id.tvWaitting).text = "正在呼叫."
                    this.postDelayed({
                        var message = Message()
                        message.what = 2
                        sendMessage(message)
                    }, 1000)
                }
                2 -> {
                    activity.findViewById<TextView>(com.zallero.findmee.R.id.tvWaitting).text = "正在呼叫.."
                    this.postDelayed({
                        var message = Message()
                        message.what = 3
                        sendMessage(message)
                    }, 1000)
                }
                3 -> {
                    activity.findViewById<TextView>(com.zallero.findmee.R.id.tvWaitting).text = "正在呼叫..."
                    this.postDelayed({
                        var message = Message()
                        message.what = 1
                        sendMessage(message)
                    }, 1000)
                }
            }
        }
    }

    /**
     * The handler is bound to the main looper, so handleMessage runs on the UI thread and can
     * change the TextView. It keeps a reference to this activity until its pending posts are
     * removed.
     */
    private val handler: CallHandler = CallHandler(this, Looper.getMainLooper())

    companion object {
        const val TYPE_CALL = 1  // 语音
        const val TYPE_VIDEO = 2 // 视频

        // Set by start() and again by initView() from the "type" extra (a screen the system
        // recreates after the process died has only the extra).
        var type = -1

        fun start(context: Context, type: Int) {
            val intent = Intent(context, CallActivity::class.java)

            intent.putExtra("type", type)

            this.type = type

            context.startActivity(intent)
        }
    }

    override fun initView() {

        isPicIntoStatus()
        // If the extra is missing, the value already held in the companion is kept, and that is -1
        // when start() was never called.
        type = intent.getIntExtra("type", type)

        // This check avoids restarting the ringing sound when it is already playing.
        if (!PlayMedia.isPlaying()) PlayMedia.play()

        // A single message with what=1 starts the self-perpetuating dot cycle.
        var message = Message()
        message.what = 1
        handler.sendMessage(message)

        // Any type other than TYPE_CALL, including -1, shows the video icon.
        if (type == CallActivity.TYPE_CALL)
            findViewById<ImageView>(com.zallero.findmee.R.id.imgType).setBackgroundResource(R.mipmap.debug_icon_call)
        else
            findViewById<ImageView>(com.zallero.findmee.R.id.imgType).setBackgroundResource(R.mipmap.debug_icon_shipin)

        GlideUtils.loadImageView(this, GFManager.GFheadpho, findViewById<NiceImageView>(com.zallero.findmee.R.id.imgHead))

        findViewById<TextView>(com.zallero.findmee.R.id.tvGFName).text = GFManager.GFnickname

        findViewById<TextView>(com.zallero.findmee.R.id.btnGuaduan).setOnClickListener {  //挂断
            // The tap is dropped whenever FastClickUtil.isFastClick(200) returns true.
            if (FastClickUtil.isFastClick(200)) return@setOnClickListener
            // With any other type value, such as -1, no event is posted, but the audio still stops
            // and the screen still closes.
            if (type == CallActivity.TYPE_VIDEO)
                EventBus.getDefault().post(ShipingEvent())
            else if (type == CallActivity.TYPE_CALL)
                EventBus.getDefault().post(YuyinEvent())
            PlayMedia.stop()
            ActivityHelper.finish(CallActivity::class.java)

        }

    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        //在呼叫过程中不处理返回键
        if (event?.keyCode == KeyEvent.KEYCODE_BACK) return true
        // Returning true consumes both the down and the up event for the back key. All other keys
        // go through the normal dispatch.
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping here as well covers a screen that closes other than by the hang-up button.
        PlayMedia.stop()
        // The dots stop cycling with the screen.
        handler.removeCallbacksAndMessages(null)
    }

    override
    fun getLayoutId() = R.layout.debug_activity_call
}
