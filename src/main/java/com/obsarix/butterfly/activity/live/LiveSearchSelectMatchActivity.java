/*
 * Shows the matches of one game type and returns the tapped one to the caller. game_type is read
 * once in initData and reused by every requestMatchList, which also sends the trimmed search text.
 * The search button, the keyboard's search key and the first load all go through that same call.
 * Each answer replaces matchList in place, and the empty view shows when the list has no items.
 */
package com.obsarix.butterfly.activity.live;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.adapter.LiveSearchSelectMatchAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AnchorSelectMatchBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Lets the anchor pick the match of a live (personal/v2/anchor/getEvents, by the game type the
 * set-up screen passed, with an optional keyword). A tap returns the match to
 * LiveCenterSelectTypeActivity as RESULT_OK with match_id, competition_id, match_event_name,
 * home_team_name and away_team_name.
 */
public class LiveSearchSelectMatchActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    private EditText edit_search;
    private TextView tv_event_name;
    private RecyclerView recyclerView;
    private LiveSearchSelectMatchAdapter adapter;
    /**
     * The adapter's backing list, cleared and refilled but never replaced, so positions in the
     * click handler index into it.
     */
    private final List<AnchorSelectMatchBean.DataBean> matchList = new ArrayList<>();
    private String game_type;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_live_search_select_match;
    }

    @Override
    protected void initView() {
        setTranslucentStatus();
        setStatusBarFontDark(true);
        ((TextView) findViewById(R.id.tv_column_title)).setText("选择赛事");
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        edit_search = findViewById(R.id.edit_search);
        tv_event_name = findViewById(R.id.tv_event_name);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveSearchSelectMatchAdapter(R.layout.adapter_item_live_search_select_match, matchList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
        ((TextView) emptyView.findViewById(R.id.tv_content)).setText("暂无赛事");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            AnchorSelectMatchBean.DataBean match = matchList.get(position);
            // The extras carry the tapped match's fields: name_zh goes out as match_event_name,
            // and home_team and away_team as the team names.
            setResult(RESULT_OK, new Intent()
                    .putExtra("match_id", match.match_id)
                    .putExtra("competition_id", match.competition_id)
                    .putExtra("match_event_name", match.name_zh)
                    .putExtra("home_team_name", match.home_team)
                    .putExtra("away_team_name", match.away_team));
            finish();
        });
        findViewById(R.id.btn_search).setOnClickListener(v -> requestMatchList());
        // Only the search action is handled and consumed; other actions return false and keep
        // their default handling.
        edit_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestMatchList();
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // Read before the first request; if the extra is absent, null is sent as game_type.
        game_type = getIntent().getStringExtra("game_type");
        // The match chosen before, if any, is shown above the list.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("match_id"))) {
            tv_event_name.setVisibility(View.VISIBLE);
            tv_event_name.setText("当前赛事：" + getIntent().getStringExtra("match_event_name") + "  "
                    + getIntent().getStringExtra("home_team_name") + "  VS  " + getIntent().getStringExtra("away_team_name"));
        }
        // The first load sends whatever text is in the box at that point.
        requestMatchList();
    }

    private void requestMatchList() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("game_type", game_type);
        // Trimmed, so a box holding only spaces sends an empty keyword.
        map.put("keyword", edit_search.getText().toString().trim());
        mPresenter.postPresenter("personal/v2/anchor/getEvents", map, AnchorSelectMatchBean.class);
    }

    @Override
    public void viewSuccess(Object object, String url) {
        progressDialog.dismiss();
        // An answer with null data leaves the list empty, which shows the empty view.
        if (object instanceof AnchorSelectMatchBean) {
            matchList.clear();
            if (((AnchorSelectMatchBean) object).data != null) matchList.addAll(((AnchorSelectMatchBean) object).data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void viewFaild(Object object, String url) {
        // On failure the current list stays; a toast appears only when the answer is a BaseBean.
        progressDialog.dismiss();
        if (object instanceof BaseBean) {
            ToastUtil.showShort(((BaseBean) object).msg);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, false picks height rather than width as the sizing base.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }
}
