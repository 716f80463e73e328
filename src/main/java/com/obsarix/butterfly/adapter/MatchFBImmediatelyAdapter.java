/*
 * Turns each football match item into one list row: live tag, follow button, half-time and corner
 * scores, current score or VS image, status label, card counts, extra-time and penalty lines, and
 * league colour. Rows with status 2 or 4 also run a minute ticker. startTimerUpdate and
 * stopTimeUpdate share one main-thread Handler and a SparseArray of posted Runnables keyed by
 * adapter position. Every convert first stops the ticker for its position before it may start a
 * new one, and onViewRecycled stops it again. An attach listener kept in the row view's tag starts
 * the blinking alpha animation each time the row attaches to a window.
 */
package com.obsarix.butterfly.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.bean.MatchFBImmediatelyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds one football match row. status_id 2 to 8 show scores, 2 to 7 with a red live status, and any
 * other status shows the VS image and a grey label.
 */
public class MatchFBImmediatelyAdapter extends BaseQuickAdapter<MatchFBImmediatelyListBean.DataBean, BaseViewHolder> {
    /**
     * Corner counts picked for the row being bound, with "-1" replaced by "0". They are written
     * and read within a single convert call and carry nothing from one row to the next.
     */
    private String home_team_jq;
    private String away_team_jq;
    /**
     * Every ticker posts to the main looper, so its view updates and the timerTasks map are only
     * touched on the UI thread.
     */
    private Handler timeUpdateHandler = new Handler(Looper.getMainLooper());
    private Runnable timeUpdateRunnable;
    /**
     * Maps an adapter position to the ticker Runnable last posted for it, so a later bind or
     * recycle at that position can remove exactly that callback.
     */
    private final SparseArray<Runnable> timerTasks = new SparseArray<>();

    public MatchFBImmediatelyAdapter(int layoutResId, List<MatchFBImmediatelyListBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Fades the view from fully transparent to opaque over one second and repeats forever. A new
     * call replaces whatever animation the view held.
     */
    public void alpha(View view) {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(animation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchFBImmediatelyListBean.DataBean item) {
        LinearLayout llBcJqJf = helper.getView(R.id.ll_bc_jq_jf);
        TextView tvBcBf = helper.getView(R.id.tv_bc_bf);
        TextView tvJqBf = helper.getView(R.id.tv_jq_bf);
        LinearLayout llJsDqResult = helper.getView(R.id.ll_js_dq_result);
        TextView tvMatchStatus = helper.getView(R.id.tv_match_status);
        TextView tvLive = helper.getView(R.id.tv_live);
        TextView tvLineup = helper.getView(R.id.tv_lineup);
        TextView tvIntelligence = helper.getView(R.id.tv_intelligence);
        TextView tvScheme = helper.getView(R.id.tv_scheme);
        TextView tvJsBf = helper.getView(R.id.tv_js_bf);
        TextView tvDqBf = helper.getView(R.id.tv_dq_bf);
        TextView tvHomeYellowCard = helper.getView(R.id.tv_home_yellow_card);
        TextView tvHomeRedCard = helper.getView(R.id.tv_home_red_card);
        TextView tvAwayYellowCard = helper.getView(R.id.tv_away_yellow_card);
        TextView tvAwayRedCard = helper.getView(R.id.tv_away_red_card);
        ImageView ivVs = helper.getView(R.id.iv_vs);
        TextView tvCurrentScore = helper.getView(R.id.tv_current_score);
        ImageView ivFbLive = helper.getView(R.id.iv_fb_live);
        TextView tvAlpha = helper.getView(R.id.tv_alpha);
        ImageView btnMatchFollow = helper.getView(R.id.btn_match_follow);

        // 每次进来处理 item，保证只注册一个监听器并移除旧监听器
        LinearLayout llItem = helper.getView(R.id.ll_item);
        // The tag of ll_item holds the listener from this view's previous bind, and the cast
        // requires that nothing else stores a tag there.
        View.OnAttachStateChangeListener existing = (View.OnAttachStateChangeListener) llItem.getTag();
        if (existing != null) {
            llItem.removeOnAttachStateChangeListener(existing);
        }
        View.OnAttachStateChangeListener newListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Each attach restarts the blink on tv_alpha, which the status code below makes
                // visible only for live statuses.
                alpha(tvAlpha);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
        llItem.addOnAttachStateChangeListener(newListener);
        // Stored in the tag so the next bind of this view can find and remove it, leaving exactly
        // one listener registered.
        llItem.setTag(newListener);

        // The live field selects the tag drawable: "plive" and "slive" have their own images and
        // any other value falls back to tag1. equals is called on item.live, so it must be
        // non-null.
        if (item.live.equals("plive")) {
            ivFbLive.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_fb_live_tag5));
        } else if (item.live.equals("slive")) {
            ivFbLive.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_fb_live_tag4));
        } else {
            ivFbLive.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_fb_live_tag1));
        }

        // A followed match (is_focus 1) hides the follow button. Any other value shows it, and its
        // clicks reach the adapter through addOnClickListener at the end of convert.
        if (item.is_focus == 1) {
            btnMatchFollow.setVisibility(View.GONE);
        } else {
            btnMatchFollow.setVisibility(View.VISIBLE);
        }

        // Statuses 2 to 8 show the half-time line as "半：home-away" and the corner line below it.
        if (item.status_id == 2 || item.status_id == 3 || item.status_id == 4 || item.status_id == 5 || item.status_id == 6 || item.status_id == 7 || item.status_id == 8) {
            llBcJqJf.setVisibility(View.VISIBLE);
            if (item.home_team != null && item.away_team != null) {
                tvBcBf.setText("半：" + item.home_team.bc_bf + "-" + item.away_team.bc_bf);
            } else {
                tvBcBf.setVisibility(View.GONE);
            }


            // The feed marks an unknown corner count as "-1", which is shown as 0. For example, jq
            // values "-1" and "3" give "角：0-3".
            if (item.home_team.jq.equals("-1")) {
                home_team_jq = "0";
            } else {
                home_team_jq = item.home_team.jq;
            }
            if (item.away_team.jq.equals("-1")) {
                away_team_jq = "0";
            } else {
                away_team_jq = item.away_team.jq;
            }
            tvJqBf.setText("角：" + home_team_jq + "-" + away_team_jq);
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so rows with and without these
            // scores line up.
            llBcJqJf.setVisibility(View.INVISIBLE);
        }

        // Clearing this position's ticker first means a row rebound to a non-live match, or to a
        // new minute, never keeps an old ticker writing into its status view.
        stopTimeUpdate(helper.getAbsoluteAdapterPosition());
        if (item.status_id == 2 || item.status_id == 3 || item.status_id == 4 || item.status_id == 5 || item.status_id == 6 || item.status_id == 7 || item.status_id == 8) {
            ivVs.setVisibility(View.GONE);
            tvCurrentScore.setVisibility(View.VISIBLE);
            // cg_bf is the current score, shown as "home-away" in place of the VS image.
            tvCurrentScore.setText(item.home_team.cg_bf + "-" + item.away_team.cg_bf);
            switch (item.status_id) {
                case 2:
                    tvMatchStatus.setText(item.first_half_time);
                    tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                    tvAlpha.setVisibility(View.VISIBLE);
                    // Shows first_half_time at once, then counts it up once a minute up to 45.
                    startTimerUpdate(tvMatchStatus, item.first_half_time, 2, helper.getAbsoluteAdapterPosition());
                    break;
                case 3:
                    tvMatchStatus.setText("中");
                    tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                    tvAlpha.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    tvMatchStatus.setText(item.second_half_time);
                    tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                    tvAlpha.setVisibility(View.VISIBLE);
                    // Shows second_half_time at once, then counts it up once a minute up to 90.
                    startTimerUpdate(tvMatchStatus, item.second_half_time, 4, helper.getAbsoluteAdapterPosition());
                    break;
                case 5:
                case 6:
                case 7:
                    // Statuses 5, 6 and 7 share the red "90+" label and get no ticker.
                    tvMatchStatus.setText("90+");
                    tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.colorEA4E4F));
                    tvAlpha.setVisibility(View.VISIBLE);
                    break;
                case 8:
                    // Status 8 is full time: grey text and the blinking mark hidden.
                    tvMatchStatus.setText("完");
                    tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
                    tvAlpha.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Outside 2 to 8 the VS image replaces the score, the blink is hidden and the text
            // turns grey. Statuses 1 and 9 to 13 each get their own label.
            ivVs.setVisibility(View.VISIBLE);
            tvCurrentScore.setVisibility(View.GONE);
            tvAlpha.setVisibility(View.GONE);
            tvMatchStatus.setTextColor(mContext.getResources().getColor(R.color.color999999));
            switch (item.status_id) {
                case 1:
                    tvMatchStatus.setText("未");
                    break;
                case 9:
                    tvMatchStatus.setText("推迟");
                    break;
                case 10:
                    tvMatchStatus.setText("中断");
                    break;
                case 11:
                    tvMatchStatus.setText("腰斩");
                    break;
                case 12:
                    tvMatchStatus.setText("取消");
                    break;
                case 13:
                    tvMatchStatus.setText("待定");
                    break;
            }
        }

        // A non-empty fb_com_color goes to Color.parseColor, which accepts forms such as "#RRGGBB"
        // and throws IllegalArgumentException on text it cannot read. Null or empty falls back to
        // colorEA4E4F.
        if (TextUtils.isEmpty(item.fb_com_color)) {
            helper.setTextColor(R.id.tv_fb_com_name, mContext.getResources().getColor(R.color.colorEA4E4F));
        } else {
            helper.setTextColor(R.id.tv_fb_com_name, Color.parseColor(item.fb_com_color));
        }

        // The extra-time and penalty block shows when either flag is 1, and inside it each line
        // follows its own flag. For example, overtime 1 with penalty 0 shows only "加时
        // [home-away]".
        if (item.overtime == 1 || item.penalty == 1) {
            llJsDqResult.setVisibility(View.VISIBLE);
            if (item.overtime == 1) {
                tvJsBf.setVisibility(View.VISIBLE);
                tvJsBf.setText("加时 [" + item.home_team.js_bf + "-" + item.away_team.js_bf + "]");
            } else {
                tvJsBf.setVisibility(View.GONE);
            }
            if (item.penalty == 1) {
                tvDqBf.setVisibility(View.VISIBLE);
                tvDqBf.setText("点球 [" + item.home_team.dq_bf + "-" + item.away_team.dq_bf + "]");
            } else {
                tvDqBf.setVisibility(View.GONE);
            }
        } else {
            llJsDqResult.setVisibility(View.GONE);
        }
        // A card count of zero hides that badge, so only nonzero yellow and red counts appear for
        // each side.
        if (item.home_team.yellow == 0) {
            tvHomeYellowCard.setVisibility(View.GONE);
        } else {
            tvHomeYellowCard.setVisibility(View.VISIBLE);
            tvHomeYellowCard.setText(String.valueOf(item.home_team.yellow));
        }
        if (item.home_team.red == 0) {
            tvHomeRedCard.setVisibility(View.GONE);
        } else {
            tvHomeRedCard.setVisibility(View.VISIBLE);
            tvHomeRedCard.setText(String.valueOf(item.home_team.red));
        }
        if (item.away_team.yellow == 0) {
            tvAwayYellowCard.setVisibility(View.GONE);
        } else {
            tvAwayYellowCard.setVisibility(View.VISIBLE);
            tvAwayYellowCard.setText(String.valueOf(item.away_team.yellow));
        }
        if (item.away_team.red == 0) {
            tvAwayRedCard.setVisibility(View.GONE);
        } else {
            tvAwayRedCard.setVisibility(View.VISIBLE);
            tvAwayRedCard.setText(String.valueOf(item.away_team.red));
        }

        // setGone here takes a visible flag: true shows the view and false hides it with GONE. So
        // tv_live, iv_fb_live, tv_lineup and tv_scheme appear only when their flag is 1, and the
        // live icon chosen above stays hidden unless is_live is 1.
        helper
                .setText(R.id.tv_fb_com_name, item.fb_com_name)
                .setText(R.id.tv_match_times, item.match_times)
                .setGone(R.id.tv_live, item.is_live == 1)
                .setGone(R.id.iv_fb_live, item.is_live == 1)
                .setGone(R.id.tv_lineup, item.lineup == 1)
                .setGone(R.id.tv_scheme, item.is_scheme == 1)
                .setText(R.id.tv_scheme, "方案" + item.scheme_number)
                .setText(R.id.tv_home_team_name, item.home_team.name)
                .setText(R.id.tv_guest_team_name, item.away_team.name)
                .addOnClickListener(R.id.btn_match_follow);
    }

    /**
     * Cancels any ticker already posted for this position, then shows the minute at once and again
     * every 60000 ms. For example, "43'" shows 43, 44 and 45, and the run after that stops because
     * 46 exceeds 45. A run after the list has left its window stops too, so a closed screen is let go.
     */
    private void startTimerUpdate(TextView tvMatchStatus, String s, int statusId, int position) {
        // Apostrophes are stripped, so "43'" becomes 43. Text that cannot be parsed starts the
        // count at 0.
        int min = parseInt(s);
        Runnable existingTask = timerTasks.get(position);
        if (existingTask != null) {
            timeUpdateHandler.removeCallbacks(existingTask);
        }
        // A one-element array lets the anonymous Runnable advance the minute it captured from one
        // run to the next.
        int[] currentMinute = {min};
        Runnable timerTask = new Runnable() {
            @Override
            public void run() {
                // The cap is 45 for status 2 and 90 for status 4. This class calls
                // startTimerUpdate only with those two statuses.
                int finalTime = (statusId == 2) ? 45 : (statusId == 4 ? 90 : 0);
                // When either check fails, the Runnable simply does not post itself again, which
                // ends the ticker. Its map entry stays until stopTimeUpdate removes it.
                if (currentMinute[0] <= finalTime && getRecyclerView().isAttachedToWindow()) {
                    tvMatchStatus.setText(String.valueOf(currentMinute[0]));
                    currentMinute[0]++;
                    timeUpdateHandler.postDelayed(this, 60000);
                }
            }
        };
        // post runs the first tick on the next main-loop pass instead of waiting a full minute.
        timeUpdateHandler.post(timerTask);
        // Recorded under the position so stopTimeUpdate and the next bind can remove this exact
        // Runnable.
        timerTasks.put(position, timerTask);
    }

    /**
     * Removes the pending tick for the position and forgets it. A position with no entry is a
     * no-op.
     */
    private void stopTimeUpdate(int position) {
        Runnable task = timerTasks.get(position);
        if (task != null) {
            timeUpdateHandler.removeCallbacks(task);
            timerTasks.delete(position);
        }
    }

    /**
     * Any exception, including the NullPointerException from a null string, yields 0.
     */
    private int parseInt(String minuteStr) {
        try {
            return Integer.parseInt(minuteStr.replace("'", ""));
        } catch (Exception e) {
            return 0;
        }
    }


    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // The ticker is found by the holder's adapter position at the moment of recycling.
        int pos = holder.getAdapterPosition();
        stopTimeUpdate(pos);
    }

}
