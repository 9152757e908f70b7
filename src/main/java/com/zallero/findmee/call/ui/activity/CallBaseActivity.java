package com.zallero.findmee.call.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.call.entity.CallControl;
import com.zallero.findmee.chat.view.ChatGiftAnimation;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A call screen: beforeCreate(), the layout getLayoutResId() with its views bound (ButterKnife),
 * then getIntentData(), initView() and initData(). The intent gives the other user (FriendID),
 * the call (callId, 0 when this side calls out), its type (CallType: 1 voice, 2 video) and the
 * caller's SendCallCustomParam (MakeUserInfo when this side calls, AcceptUserInfo when called).
 */
public abstract class CallBaseActivity extends AppCompatActivity {
    /** The call on screen (0: none yet). */
    public static int mCallId;
    protected int mCallType;
    protected String FriendID;
    /** Who placed the call. */
    protected String mHostId;
    protected String MakeUserInfo;
    protected String AcceptUserInfo;
    /** The users called (the first is rung). */
    protected List<String> callNumbers = new ArrayList<>();
    protected CallControl callControl;
    protected ChatGiftAnimation chatGiftAnimation;

    protected abstract int getLayoutResId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    protected void getIntentData() {
        Intent intent = getIntent();
        FriendID = intent.getStringExtra("FriendID");
        mCallId = intent.getIntExtra("callId", 0);
        mCallType = intent.getIntExtra("CallType", 2);
        mHostId = intent.getStringExtra("HostId");
        MakeUserInfo = intent.getStringExtra("MakeUserInfo");
        AcceptUserInfo = intent.getStringExtra("AcceptUserInfo");
        if (FriendID != null) {
            callNumbers.add(FriendID);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initData();
    }

    public String getResourceString(int resId) {
        return getString(resId);
    }
}
