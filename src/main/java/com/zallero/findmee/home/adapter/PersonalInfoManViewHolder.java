/*
 * Fills each cell of item_recommend_grid from a UserlistInfo: the nickname, an age label and the
 * head photo, which Glide loads against the given activity.
 */
package com.zallero.findmee.home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallero.findmee.R;
import com.zallero.findmee.home.entity.UserlistInfo;

import java.util.List;

/**
 * The recommended users as grid cells: head photo, nickname and age.
 */
public class PersonalInfoManViewHolder extends BaseQuickAdapter<UserlistInfo, BaseViewHolder> {
    private final Activity activity;

    public PersonalInfoManViewHolder(List<UserlistInfo> data, Activity activity) {
        super(R.layout.item_recommend_grid, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserlistInfo item) {
        helper.setText(R.id.tv_nickname, item.nickname);
        // A null or empty age leaves the label blank. Age "23" shows "23" followed by the
        // years-old suffix.
        helper.setText(R.id.tv_info, item.age == null || item.age.isEmpty() ? "" : item.age + "岁");
        ImageView head = helper.getView(R.id.iv_head);
        // The launcher icon shows while the head photo is loading.
        Glide.with(activity).load(item.headpho).placeholder(R.mipmap.ic_launcher).into(head);
    }
}
