/*
 * Shows one settings page handed over in the intent: the title comes from "title" and the rows
 * from the NewListparamBean under "lists", each row a switch. Toggling a switch posts the row's
 * key with "1" or "0" through setUserConfig. On success the new value is written into the row's
 * bean; on failure the switch is flipped back without firing its listener. ButterKnife binds the
 * views in onCreate and releases them in onDestroy.
 */
package com.zallero.findmee.personal.ui.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.mm.framework.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.mm.framework.widget.SwitchButton;
import com.zallero.findmee.R;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.personal.entity.UserConfigInfo;
import com.zallero.findmee.personal.service.UserService;
import com.zallero.findmee.utils.ToastUtil;

import java.util.ArrayList;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A page of the settings ("lists": its row, "title"): its switches, each saved on the server.
 */
public class SystemSettingItemActivity extends AppCompatActivity {
    EasyRecyclerView easyrectclerview;
    ImageView ivback;
    TextView tvtitle;
    RelativeLayout rltitle;
    private Unbinder unbinder;
    private final UserService service = new UserService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemsetting_item);
        // Binding has to come before tvtitle and easyrectclerview are used, since they are set
        // only by the binding.
        unbinder = ButterKnife.bind(this);
        tvtitle.setText(getIntent().getStringExtra("title"));
        UserConfigInfo.NewListparamBean page = getIntent().getParcelableExtra("lists");
        easyrectclerview.setLayoutManager(new LinearLayoutManager(this));
        // A missing extra, or a page whose lists are null, gives an empty list, so the adapter
        // shows no rows instead of failing.
        easyrectclerview.setAdapter(new RecyclerArrayAdapter<UserConfigInfo.NewListparamBean>(this,
                page == null || page.lists == null ? new ArrayList<>() : page.lists) {
            @Override
            public BaseViewHolder<UserConfigInfo.NewListparamBean> OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new SwitchHolder(parent);
            }
        });
    }

    /**
     * Closing saves nothing more, because each switch change was already sent at the moment it
     * happened.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }

    /** A switch of the page: a change is sent to the server, and undone when it fails. */
    class SwitchHolder extends BaseViewHolder<UserConfigInfo.NewListparamBean> {
        TextView name = $(R.id.tv_buttoname);
        TextView hint = $(R.id.tv_hint);
        SwitchButton button = $(R.id.sb_switchbutton);

        SwitchHolder(ViewGroup parent) {
            super(parent, R.layout.item_systembuttonsetting);
        }

        @Override
        public void setData(final UserConfigInfo.NewListparamBean data) {
            name.setText(data.name);
            hint.setText(data.desc);
            // Only "1" counts as on; "0", null or any other value shows off. Setting the state
            // without an event means binding a row never posts a change, not even on a recycled
            // holder that still carries the previous row's listener.
            button.setCheckedNoEvent("1".equals(data.value));
            // A new listener replaces the old one on every bind, so a recycled holder always posts
            // the key of the row it now shows.
            button.setOnCheckedChangeListener((b, checked) -> service.setUserConfig(data.key, checked ? "1" : "0", new ReqCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // The bean is updated only after the server agrees, so a later rebind of this
                    // row shows the confirmed state.
                    data.value = checked ? "1" : "0";
                    ToastUtil.showShortToastCenter(getString(checked ? R.string.enable : R.string.disable));
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    // Reverting without an event keeps the old value from being posted back.
                    // data.value is left untouched and still holds the state from before the tap.
                    button.setCheckedNoEvent(!checked);
                    ToastUtil.showShortToastCenter(errMsg);
                }
            }));
        }
    }
}
