/*
 * Shows one of the user's people lists, chosen by the intent's type. The title is picked from
 * type, and the rows are whatever names the server returns for it. The same type goes to the
 * server unchanged. Until names arrive, or if the request fails, the list has no adapter and
 * tv_empty shows in its place.
 */
package com.zallero.findmee.home.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.List;

/**
 * A list of users from the server (extra type): those the user follows ("follow"), blocked
 * ("black"), who follow the user ("fans"), both ("honey"), who viewed the user's profile
 * ("visitor").
 */
public class FriendListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        String type = getIntent().getStringExtra("type");
        ((TextView) findViewById(R.id.tv_title)).setText(title(type));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final ListView list = findViewById(R.id.lv_friend);
        list.setEmptyView(findViewById(R.id.tv_empty));
        // The request runs once each time the screen is created. On success, its names become the
        // rows as plain one-line text.
        UserService.getInstance().getFriendList(type, new ReqCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> names) {
                list.setAdapter(new ArrayAdapter<>(FriendListActivity.this, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    private static int title(String type) {
        // String.valueOf turns a missing type into "null", which falls through to the follow
        // title. A switch on a null string would throw instead.
        switch (String.valueOf(type)) {
            case "black":
                return R.string.friend_list_black;
            case "fans":
                return R.string.friend_list_fans;
            case "honey":
                return R.string.friend_list_honey;
            case "visitor":
                return R.string.friend_list_visitor;
            default:
                return R.string.friend_list_follow;
        }
    }
}
