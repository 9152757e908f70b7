/*
 * Opens a one-to-one chat with the user given in the USER_ID and NICK_NAME extras. It loads that
 * user's stored MsgRecordDB rows through LitePal into a ChatAdapter, and offers a 5-column emoji
 * grid whose taps append to the input. Sending saves a new record, appends it to msgList and
 * pushes the list back to the adapter. Nothing past the click listeners is set up unless both
 * extras are present.
 */
package com.quatetia.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.quatetia.bean.DebugData
import com.quatetia.common.base.BaseActivity
import com.quatetia.common.utils.TimeUtils
import com.quatetia.common.utils.showToast
import com.quatetia.db.MsgRecordDB
import com.quatetia.ui.adapter.ChatAdapter
import com.quatetia.ui.adapter.EmilioAdapter
import com.quatetia.ui.dialog.JubaoDialog
import com.zallero.findmee.R
import org.litepal.LitePal

class ChatActivity : BaseActivity(), View.OnClickListener {
    companion object {
        const val USER_ID = "USER_ID"
        const val NICK_NAME = "NICK_NAME"
        const val OTHER_HEAD = "OTHER_HEAD"
        const val TYPE = "TYPE"
    }

    /**
     * This stays null when either extra is missing, so the ?. calls in onClick then do nothing.
     */
    private var chatAdapter: ChatAdapter? = null

    // 用户id
    private var userId = ""

    // 用户名
    private var nick_name = ""

    // 消息列表
    private var msgList: MutableList<MsgRecordDB> = mutableListOf()

    override fun initView() {
        findViewById<TextView>(R.id.sendMsgBtn).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgImoji).setOnClickListener(this)
        findViewById<ImageView>(R.id.back).setOnClickListener(this)
        findViewById<ImageView>(R.id.imgJubao).setOnClickListener(this)
        // The nested lets mean the title, the message list and the emoji grid are set up only when
        // both USER_ID and NICK_NAME are non-null.
        intent?.getStringExtra(USER_ID)?.let {
            userId = it
            intent?.getStringExtra(NICK_NAME)?.let {
                nick_name = it
                findViewById<TextView>(R.id.tvTitle).text = nick_name
                // 配置聊天列表
                findViewById<RecyclerView>(R.id.rvMsg).layoutManager = LinearLayoutManager(this)
                // The adapter starts on the empty msgList and is only replaced by stored rows when
                // the query below finds some.
                chatAdapter = ChatAdapter(msgList)
                findViewById<RecyclerView>(R.id.rvMsg).adapter = chatAdapter
                // 查找数据库中有无聊天记录
                val queryRecord = LitePal.where("user_id = ?", userId)
                var allList = queryRecord.find(MsgRecordDB::class.java)
                if (allList.isNotEmpty()) {
                    chatAdapter?.setNewData(allList)
                    // msgList is pointed at the loaded rows so that later sends append to the same
                    // list the adapter was given.
                    msgList = allList
                }

                // EMILIO
                findViewById<RecyclerView>(R.id.emilioRecycler).layoutManager = GridLayoutManager(this, 5)
                val emilioList = DebugData.getEmilioData()

                var adapter = EmilioAdapter(emilioList)
                findViewById<RecyclerView>(R.id.emilioRecycler).adapter = adapter

                // The current input is trimmed before the emoji is appended, so "hi " followed by
                // an emoji tap becomes "hi" plus the emoji.
                adapter.setOnItemClickListener { _, _, position ->
                    var content = findViewById<EditText>(R.id.editMsg).text.toString().trim()
                    content += adapter.getItem(position)
                    findViewById<EditText>(R.id.editMsg).setText(content)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.cd.moyu.R.id.sendMsgBtn -> { // 发送消息
                var content = findViewById<EditText>(R.id.editMsg).text.toString().trim()
                if (content.isNotEmpty()) {
                    // The record carries the current time from TimeUtils as a string, userId and
                    // the trimmed text.
                    val msgr = MsgRecordDB(2, TimeUtils.getNowTimeMills().toString(), userId, content)
                    // The record is persisted with LitePal before it is added to the in-memory
                    // list and the adapter is refreshed.
                    msgr.save()
                    msgList.add(msgr)
                    chatAdapter?.setNewData(msgList)
                } else {
                    showToast("你还没输入内容呢~")
                }
                // The input is cleared in both branches, even when nothing was sent.
                findViewById<EditText>(R.id.editMsg).setText("")
            }
            com.cd.moyu.R.id.back -> {
                // The soft keyboard is hidden before finish() so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInput(findViewById<ImageView>(R.id.back))
                finish()
            }
            com.cd.moyu.R.id.imgJubao -> { // 举报
                JubaoDialog(this).show()
            }

            else -> showToast("请输入内容")
        }
    }

    override fun getLayoutId(): Int {
        return com.cd.moyu.R.layout.debug_activity_chat
    }

}
