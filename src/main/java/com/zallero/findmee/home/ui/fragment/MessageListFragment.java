/*
 * The message tab, built from chat records stored with LitePal. Each onResume rereads every
 * MsgRecordDB, keeps the last record per user id, and lists those chats newest first. A row tap
 * opens the chat screen for that row's user id, and the four list buttons open FriendListActivity
 * with a type extra. Between onStart and onStop the fragment listens on the main thread for
 * NetworkStateEvent and shows llNet only while disconnected.
 */
package com.zallero.findmee.home.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.quatetia.db.MsgRecordDB;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.ChatIntentManager;
import com.zallero.findmee.common.base.MichatBaseFragment;
import com.zallero.findmee.common.event.NetworkStateEvent;
import com.zallero.findmee.home.params.OtherUserInfoReqParam;
import com.zallero.findmee.home.ui.activity.FriendListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Home's message tab: the chats kept on this phone, newest message first, and the lists of
 * visitors, close friends (who follow each other), follows and fans.
 */
public class MessageListFragment extends MichatBaseFragment {
    EasyRecyclerView recyclerView;
    LinearLayout llNet;
    TextView tvDynamic;
    TextView tvVisitor;
    TextView tvHoney;
    TextView tvFollow;
    TextView tvFans;

    /**
     * Created in initView and refilled in onResume, so initView must have run before the first
     * onResume.
     */
    private RecyclerArrayAdapter<MsgRecordDB> adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void initView() {
        // no screen shows the trends yet
        tvDynamic.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setEmptyText(getString(R.string.message_list_empty));
        adapter = new RecyclerArrayAdapter<MsgRecordDB>() {
            @Override
            public BaseViewHolder<MsgRecordDB> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<MsgRecordDB>(parent, R.layout.item_message_list) {
                    @Override
                    public void setData(MsgRecordDB data) {
                        ((TextView) $(R.id.tv_nickname)).setText(data.getUser_id());
                        ((TextView) $(R.id.tv_content)).setText(data.getContent());
                        ((TextView) $(R.id.tv_time)).setText(data.getTime());
                    }
                };
            }
        };
        adapter.setOnItemClickListener(position -> {
            OtherUserInfoReqParam param = new OtherUserInfoReqParam();
            // The row is read from the adapter when the click happens, so it is the chat shown at
            // that position at that moment.
            param.userid = adapter.getItem(position).getUser_id();
            ChatIntentManager.navToMiChatActivity(getActivity(), param);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyFetchData() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // the last message of each chat, newest chat first
        Map<String, MsgRecordDB> last = new LinkedHashMap<>();
        for (MsgRecordDB record : LitePal.where().find(MsgRecordDB.class)) {
            // Removing before putting moves the user to the end of the LinkedHashMap, where put
            // alone would keep the first position. Records A1, B1, A2 give the order B, A, with A2
            // as A's record.
            last.remove(record.getUser_id());
            last.put(record.getUser_id(), record);
        }
        List<MsgRecordDB> chats = new ArrayList<>(last.values());
        // Reversing puts the most recently seen user first: B, A becomes A, B.
        java.util.Collections.reverse(chats);
        // clear and then addAll replace the whole list on each resume, so chats stored while the
        // tab was hidden appear when it comes back.
        adapter.clear();
        adapter.addAll(chats);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pairs each register with one
        // unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(NetworkStateEvent event) {
        // Gone when connected and visible otherwise; before the first event, llNet keeps the
        // visibility set in the layout.
        llNet.setVisibility(event.isConnected() ? View.GONE : View.VISIBLE);
    }

    public void onViewClicked(View v) {
        String type;
        switch (v.getId()) {
            case R.id.tv_visitor:
                type = "visitor";
                break;
            case R.id.tv_honey:
                type = "honey";
                break;
            case R.id.tv_follow:
                type = "follow";
                break;
            case R.id.tv_fans:
                type = "fans";
                break;
            default:
                return;
        }
        // FriendListActivity receives the list kind as the string extra type: visitor, honey,
        // follow or fans.
        startActivity(new Intent(getActivity(), FriendListActivity.class).putExtra("type", type));
    }
}
