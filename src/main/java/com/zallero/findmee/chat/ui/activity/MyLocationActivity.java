/*
 * Lets the user pick a place to send in the chat. On start the map's list (pois) fills from one
 * ChatService.searchPoi call, and each edit of the search box runs the same call into the results
 * list. The first place loaded is picked by default. A tap on a row picks that place; a tap on a
 * search result also moves it to the top of the map's list and brings the map back. The shared
 * field picked decides which row is highlighted and what 发送 sends.
 */
package com.zallero.findmee.chat.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.easyrecyclerview.EasyRecyclerView;
import com.tencent.TIMConversationType;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.zallero.findmee.R;
import com.zallero.findmee.chat.service.ChatService;
import com.zallero.findmee.common.callback.ReqCallback;
import com.zallero.findmee.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Picks a place to send in the chat: the map's places (rvPOI) or those a search finds
 * (rvLocationresult); 发送 hands the picked one back as the result's "location" (JSON title,
 * address, lat, lng).
 */
public class MyLocationActivity extends AppCompatActivity {
    MapView mMap;
    ImageButton ibShowLocation;
    RelativeLayout mRlMap;
    EasyRecyclerView mRvPOI;
    ProgressBar mPb;
    ImageView ivTopback;
    EditText etSearch;
    LinearLayout llSearch;
    LinearLayout llSarchtitle;
    TextView tvCentertitle;
    TextView tvRight;
    ImageView ivOpenserach;
    ImageView ivCleantext;
    RelativeLayout rlNormaltitle;
    RelativeLayout rlTitlebar;
    EasyRecyclerView rvLocationresult;
    LinearLayout llSearchresult;
    LinearLayout llMap;

    /**
     * Used here only for searchPoi.
     */
    private final ChatService chatService = new ChatService("", TIMConversationType.C2C);
    /**
     * Backs mRvPOI through poiAdapter; the search's only lines that write to it are the refill and
     * the move of a picked result to the top.
     */
    private final List<JSONObject> pois = new ArrayList<>();
    /**
     * Backs rvLocationresult; it is refilled on every edit of the search box.
     */
    private final List<JSONObject> results = new ArrayList<>();
    /**
     * Each adapter holds its list object itself, so after changing a list only a notify is needed
     * to show the change.
     */
    private final PlaceAdapter poiAdapter = new PlaceAdapter(pois);
    private final PlaceAdapter resultAdapter = new PlaceAdapter(results);
    /**
     * The place 发送 returns; it stays null until the first map load succeeds or a row is tapped,
     * and rows compare against it by identity.
     */
    private JSONObject picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_location);
        ButterKnife.bind(this);
        mRvPOI.setLayoutManager(new LinearLayoutManager(this));
        mRvPOI.setAdapter(poiAdapter);
        rvLocationresult.setLayoutManager(new LinearLayoutManager(this));
        rvLocationresult.setAdapter(resultAdapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including the clear from iv_cleantext, starts a new search with the
                // trimmed text.
                search(s.toString().trim(), results, resultAdapter);
            }
        });
        // Runs before any edit; its success sets the default pick.
        search("", pois, poiAdapter);
    }

    /**
     * Runs one place search and replaces the whole of list with the reply; the same path serves
     * both lists, and adapter tells which view to refresh.
     */
    private void search(String keyword, List<JSONObject> list, PlaceAdapter adapter) {
        chatService.searchPoi(keyword, new ReqCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray places) {
                mPb.setVisibility(View.GONE);
                list.clear();
                // A null reply leaves the list empty rather than failing.
                for (int i = 0; places != null && i < places.length(); i++) {
                    list.add(places.optJSONObject(i));
                }
                // Only the map's list gives the default, and only while nothing is picked: a first
                // load of three places picks pois[0], while later loads or search replies keep the
                // current pick.
                if (picked == null && !pois.isEmpty()) {
                    picked = pois.get(0);
                }
                // The map's adapter is refreshed on every reply because the default pick may have
                // changed its highlight; for a map load it is notified twice.
                poiAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                // On failure the list keeps its previous places.
                mPb.setVisibility(View.GONE);
                ToastUtil.showShortToastCenter(errMsg);
            }
        });
    }

    /** Search title and results, or the map and its places. */
    private void showSearch(boolean search) {
        rlNormaltitle.setVisibility(search ? View.GONE : View.VISIBLE);
        llSarchtitle.setVisibility(search ? View.VISIBLE : View.GONE);
        llMap.setVisibility(search ? View.GONE : View.VISIBLE);
        llSearchresult.setVisibility(search ? View.VISIBLE : View.GONE);
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_topback) {
            // While search results show, back returns to the map instead of closing.
            if (llSearchresult.getVisibility() == View.VISIBLE) {
                showSearch(false);
            } else {
                finish();
            }
        } else if (id == R.id.tv_right) {
            // 发送 does nothing until a place is picked; the JSON string uses the same key
            // SeeLocationActivity reads.
            if (picked != null) {
                setResult(RESULT_OK, new Intent().putExtra("location", picked.toString()));
                finish();
            }
        } else if (id == R.id.iv_openserach) {
            showSearch(true);
        } else if (id == R.id.iv_cleantext) {
            // Clearing the text also fires afterTextChanged, so it starts a fresh search.
            etSearch.setText("");
        }
    }

    /** A place a row (name, address); the picked one marked. A search result picked goes first on the map's list. */
    private class PlaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The activity's own list, not a copy; the identity check against results below tells
         * which adapter this is.
         */
        private final List<JSONObject> places;

        PlaceAdapter(List<JSONObject> places) {
            this.places = places;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JSONObject place = places.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(place.optString("title"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(place.optString("address"));
            // Identity, not content: a different object with the same title and address is not
            // marked.
            holder.itemView.setBackgroundResource(place == picked ? R.color.colorPrimary : R.color.white);
            holder.itemView.setOnClickListener(v -> {
                picked = place;
                if (places == results) {
                    // Removing by title keeps the map's list from showing the place twice: with
                    // pois [A, B, C] and a result B2 titled like B, the list becomes [B2, A, C].
                    pois.removeIf(p -> p.optString("title").equals(place.optString("title")));
                    pois.add(0, place);
                    showSearch(false);
                }
                // The map's list is refreshed in both cases since the highlight there may move.
                poiAdapter.notifyDataSetChanged();
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }
}
