/*
 * Plays recorded replays of live sessions and shows a two-column list of other replays below the
 * player. initData posts two requests through the presenter, and every reply arrives in
 * viewSuccess, which branches on the reply's type. The per-expert list fills playBackList, sets up
 * the expert header and starts the first video. The paged general list fills the grid adapter.
 * Vertical swipes, from the controller's finger callbacks or from CustomGestureListener, move
 * videoIndex through playBackList and rebuild the player for the new URL. These swipe paths index
 * playBackList directly, so they depend on the per-expert list having already arrived.
 */
package com.obsarix.butterfly.activity.live.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity;
import com.obsarix.butterfly.activity.login.LoginActivity;
import com.obsarix.butterfly.adapter.PlayBackLiveListAdapter;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.GetLiveDetailsBean;
import com.obsarix.butterfly.bean.LivePlayBackFingerListBean;
import com.obsarix.butterfly.bean.LivePlayBackListBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.LogUtil;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.dkvideo.PlayerMonitor;
import com.obsarix.butterfly.widght.video.CustomStandardVideoController;
import com.obsarix.butterfly.widght.video.CustomVideoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;
import java.util.TreeMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * 直播回放
 */

public class PlayBackVideoActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    /**
     * The single player view for the screen; every switch of video releases it and reconfigures it
     * in initCreateDKVideo, and the lifecycle methods pause, resume and release it.
     */
    @BindView(R.id.video_view)
    CustomVideoView mVideoView;//DKVideoSDK
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;

    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;

    @BindView(R.id.rl_expert_item)
    RelativeLayout rl_expert_item;
    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;
    @BindView(R.id.tv_expert_name)
    TextView tv_expert_name;
    @BindView(R.id.btn_follow)
    TextView btn_follow;
    @BindView(R.id.ll_play_all)
    LinearLayout ll_play_all;


    @BindView(R.id.rv_playback_live_list)
    RecyclerView rv_playback_live_list;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    private PlayBackLiveListAdapter playBackLiveListAdapter;
    /**
     * Set to 0 when the per-expert list arrives; the swipe handlers keep it between 0 and
     * playBackList.size() - 1.
     */
    private int videoIndex;//当前播放视频的下标
    /**
     * Drives the follow button's text and style; set from server data, then flipped on each follow
     * reply.
     */
    private boolean isFollow;//是否已关注专家【默认未关注】
    /**
     * Built in initData around CustomGestureListener.
     */
    private GestureDetector gestureDetector;


    /**
     * Read from the intent; it is sent with the per-expert request and also used to drop the
     * current replay from the general list.
     */
    private String live_schedule_id;
    /**
     * Read from the intent; the details reply can overwrite it, and the follow request and expert
     * home screen use it.
     */
    private String expert_user_id;
    /**
     * Defaults to 0 when the extra is absent; with value 1, tapping the avatar closes this screen
     * instead of opening the expert home.
     */
    private int is_expert_info;//1 是专家的信息页点击跳转过来的
    /**
     * Stays null until the per-expert list reply arrives.
     */
    private List<LivePlayBackFingerListBean.DataBean> playBackList;

    /**
     * Binds the views and sets up the status bar and the empty grid; the grid's adapter is only
     * attached once the first general-list reply arrives.
     */
    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(false);
        iv_back.setBackground(getResources().getDrawable(R.mipmap.ic_back2));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_playback_live_list.setLayoutManager(gridLayoutManager);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.hot_recyclerview_width);
        // Two spans with the same column count as the layout manager, so the spacing lines up with
        // the grid.
        rv_playback_live_list.addItemDecoration(new GridSpacingItemDecoration(2, spacingInPixels, true));//设置item的左右间隔
    }

    /**
     * Both requests run asynchronously, and their replies can reach viewSuccess in either order.
     */
    @Override
    protected void initData() {
        live_schedule_id = getIntent().getStringExtra("live_schedule_id");
        expert_user_id = getIntent().getStringExtra("expert_user_id");
        is_expert_info = getIntent().getIntExtra("is_expert_info", 0);

        requestLivePlayBackListFinger();
        requestLivePlayBackList();

        // Created after the requests are sent; the listener reads playBackList only when a fling
        // happens.
        gestureDetector = new GestureDetector(this, new CustomGestureListener());
    }

    /**
     * Logs the video's width and height once playback reaches the playing state; player-state
     * changes are ignored.
     */
    private BaseVideoView.OnStateChangeListener mOnStateChangeListener = new BaseVideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            if (playState == BaseVideoView.STATE_PLAYING) {
                int[] videosize = mVideoView.getVideoSize();
                //视频宽：videosize[0]
                //视频高：videosize[1]
                LogUtil.d("视频宽：" + videosize[0]);
                LogUtil.d("视频高：" + videosize[1]);
            }
        }

        @Override
        public void onPlayerStateChanged(int playerState) {
        }
    };

    /**
     * Builds a fresh controller on every call and attaches it to the same mVideoView, then sets
     * the URL and starts playback. Callers that switch videos release the view first so the old
     * stream stops.
     */
    private void initCreateDKVideo(String url) {
        CustomStandardVideoController controller = new CustomStandardVideoController(this);
        // Turning orientation off keeps the controller from rotating the screen as the device
        // turns.
        controller.setEnableOrientation(false);
        controller.setOnFingerListener(new CustomStandardVideoController.onFingerListener() {
            @Override
            public void fingerLeft() {
                // A left swipe opens the expert home page for whichever expert_user_id is current.
                startActivity(new Intent(PlayBackVideoActivity.this, ExpertHomeActivity.class).putExtra("expert_user_id", expert_user_id));
            }


            // Moves to the next replay. With 3 items and videoIndex 2, the index becomes 3, is
            // clamped back to 2, and the last replay restarts.
            @Override
            public void fingerUp() {
                videoIndex++;
                if (videoIndex >= playBackList.size() - 1) {
                    videoIndex = playBackList.size() - 1;
                }
                // A replay with no URL yet closes the whole screen after the toast rather than
                // skipping to another item.
                if (!TextUtils.isEmpty(playBackList.get(videoIndex).video_url)) {
                    String video_url = playBackList.get(videoIndex).video_url;
                    // Releasing before reconfiguring stops the old stream before the new URL is
                    // set.
                    if (mVideoView != null) mVideoView.release();
                    initCreateDKVideo(video_url);
                } else {
                    ToastUtil.showShort("回放还未生成");
                    finish();
                }
            }

            // Moves to the previous replay. At index 0 the value drops to -1, is clamped to 0, and
            // the first replay restarts.
            @Override
            public void fingerDown() {
                videoIndex--;
                if (videoIndex <= 0) {
                    videoIndex = 0;
                }
                if (!TextUtils.isEmpty(playBackList.get(videoIndex).video_url)) {
                    String video_url = playBackList.get(videoIndex).video_url;
                    if (mVideoView != null) mVideoView.release();
                    initCreateDKVideo(video_url);
                } else {
                    ToastUtil.showShort("回放还未生成");
                    finish();
                }
            }

            @Override
            public void fingerRight() {
            }
        });
        // setClickStart makes the prepare view start playback when it is tapped.
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        prepareView.setClickStart();
        controller.addControlComponent(prepareView);
        CompleteView completeView = new CompleteView(this);//自动完成播放界面
        controller.addControlComponent(completeView);
        ErrorView errorView = new ErrorView(this);//错误界面
        controller.addControlComponent(errorView);
        TitleView titleView = new TitleView(this);//标题栏
        controller.addControlComponent(titleView);
        controller.addControlComponent(new VodControlView(this));//点播控制条
        controller.addControlComponent(new GestureView(this));//滑动控制视图
        // The title is set after the title view has been added, and the text is the same for every
        // replay.
        titleView.setTitle("直播回放");
        // The monitor component is added last, after all the visible parts.
        controller.addControlComponent(new PlayerMonitor());
        mVideoView.setVideoController(controller); //设置控制器
        mVideoView.setUrl(url); //设置视频地址
        mVideoView.addOnStateChangeListener(mOnStateChangeListener);
        // start runs after the URL and the state listener are set, so the playing-state callback
        // logs the new video.
        mVideoView.start(); //开始播放，不调用则不自动播放
    }

    //直播回放列表　指定直播回放
    private void requestGetLiveDetails() {
        // The reply is handled by the GetLiveDetailsBean branch, which sets the header and plays
        // the first playlist entry of the replay.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("personal/v1/anchor/getLiveRoom", treeMap, GetLiveDetailsBean.class);
    }

    //直播回放列表
    private void requestLivePlayBackList() {
        // page and limit are fields; the refresh listener resets page to 1 and load-more
        // increments it before calling this method again.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("page", page);
        treeMap.put("limit", limit);
        mPresenter.postPresenter("live/v1/info/get_live_back_list", treeMap, LivePlayBackListBean.class);
    }

    //直播回放列表---指影
    private void requestLivePlayBackListFinger() {
        // The reply is handled by the LivePlayBackFingerListBean branch, which fills playBackList.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("expert_user_id", expert_user_id);
        treeMap.put("live_schedule_id", live_schedule_id);
        mPresenter.postPresenter("live/v1/info/getPersonalBackList", treeMap, LivePlayBackFingerListBean.class);
    }

    //关注专家
    private void requestFocusExpert(String expert_user_id) {
        // The reply is handled by the BaseBean branch, which flips the follow state, so this one
        // request serves for both follow and unfollow.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("expert_user_id", expert_user_id);
        mPresenter.postPresenter("scheme/v1/scheme/focus_expert", treeMap, BaseBean.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a player still preparing is released here; a video that is already playing is
        // paused later in onStop.
        if (mVideoView.getCurrentPlayState() == BaseVideoView.STATE_PREPARING) {
            mVideoView.release();
        }
    }

    @Override
    protected void onResume() {
        // Paired with the pause in onStop, so playback continues when the screen returns.
        super.onResume();
        //在onResume中调用resume
        mVideoView.resume();
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_play_back_video;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing before release stops output before the player's resources are freed.
        mVideoView.pause();
        mVideoView.release();//DKVideoSDK
    }

    @Override
    public void onBackPressed() {
        // The activity only closes when the player does not consume the back press itself.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Page numbers start at 1; a page value other than 1 marks a reply as load-more.
     */
    private int page = 1;
    private int limit = 20;

    /**
     * Dispatches each successful reply by its runtime type. BaseBean is tested last, so it only
     * catches replies that none of the earlier checks matched.
     */
    @Override
    public void viewSuccess(Object model, String tag) {
        // The dialog is dismissed before branching, whatever type the reply has.
        progressDialog.dismiss();
        if (model instanceof GetLiveDetailsBean) {
            GetLiveDetailsBean bean = (GetLiveDetailsBean) model;
            // Replaces the intent's expert id, so following and the avatar tap act on the expert
            // named in this reply.
            expert_user_id = bean.data.expert_user_id;
            tv_expert_name.setText(bean.data.nickname);
            displayCircleFromWeb(bean.data.expert_avatar, iv_head_img);
            if (bean.data.is_concern) {//是否关注
                isFollow = true;//已关注专家
                btn_follow.setText("已关注");
                btn_follow.setTextColor(getResources().getColor(R.color.color999999));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp));
            } else {
                isFollow = false;
                btn_follow.setText("关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_12dp));
            }

            // A present vod_id is taken to mean that the playlist has at least one entry, and the
            // first entry's play_url is used.
            if (!TextUtils.isEmpty(bean.data.vod_id)) {
                initCreateDKVideo(bean.data.vod_info.playlist.get(0).play_url);
            } else {
                ToastUtil.showShort("回放还未生成");
                finish();
            }
        } else if (model instanceof LivePlayBackFingerListBean) {
            LivePlayBackFingerListBean bean = (LivePlayBackFingerListBean) model;
            playBackList = bean.data;
            // An empty list leaves the header unchanged and the player idle, and videoIndex is not
            // reset.
            if (playBackList.size() > 0) {
                videoIndex = 0;
                tv_expert_name.setText(playBackList.get(0).steamer_nickname);
                displayCircleFromWeb(playBackList.get(0).steamer_expert_avatar, iv_head_img);
                if (playBackList.get(0).is_concern) {//是否关注
                    isFollow = true;//已关注专家
                    btn_follow.setText("已关注");
                    btn_follow.setTextColor(getResources().getColor(R.color.color999999));
                    btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp));
                } else {
                    isFollow = false;
                    btn_follow.setText("关注");
                    btn_follow.setTextColor(getResources().getColor(R.color.colorWhite));
                    btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_12dp));
                }
                if (!TextUtils.isEmpty(playBackList.get(0).video_url)) {
                    initCreateDKVideo(playBackList.get(0).video_url);
                } else {
                    ToastUtil.showShort("回放还未生成");
                    finish();
                }
            }
        } else if (model instanceof LivePlayBackListBean) {
            LivePlayBackListBean bean = (LivePlayBackListBean) model;
            List<LivePlayBackListBean.DataBean> data = bean.data;
            // Removes the replay that is on screen from the general list. The i-- keeps the
            // element that shifted into slot i from being skipped. With [A, B] both matching: A is
            // removed at i=0, i becomes -1, then 0, and B is checked and removed.
            for (int i = 0; data != null && i < data.size(); i++) {
                if (data.get(i).live_schedule_id.equals(live_schedule_id)) {
                    data.remove(i);
                    i--;
                }
            }
            // page is still 1 for the first reply and for any pull-to-refresh reply, so only a
            // load-more reply takes the append path.
            bean.isLoadMore = page != 1;//是否上拉加载

            // Reinstalled on every general-list reply; refresh resets page to 1, load-more
            // increments it, and both issue the same request.
            smart_refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {//上拉加载更多
                    page++;
                    requestLivePlayBackList();
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {//下拉刷新
                    page = 1;
                    requestLivePlayBackList();
                }
            });
            // Load-more can only fire after the listener above is installed by an earlier reply,
            // and that reply has already created the adapter, so the adapter is not null here.
            if (bean.isLoadMore) {
                if (data != null) {
                    playBackLiveListAdapter.addData(data);
                    playBackLiveListAdapter.notifyDataSetChanged();
                    playBackLiveListAdapter.loadMoreComplete();
                } else {
                    // A null page undoes the increment from onLoadMore, so the next attempt asks
                    // for the same page, and the adapter is told there is no more data.
                    page--;
                    playBackLiveListAdapter.loadMoreEnd(true);
                }
                smart_refresh_layout.finishLoadMore();
            } else {
                // The first reply creates the adapter and its empty view; later refreshes only
                // replace the data.
                if (playBackLiveListAdapter != null) {
                    playBackLiveListAdapter.setNewData(data);
                    smart_refresh_layout.finishRefresh();
                    playBackLiveListAdapter.notifyDataSetChanged();
                } else {
                    // The current live_schedule_id is handed to the adapter along with the
                    // filtered data.
                    playBackLiveListAdapter = new PlayBackLiveListAdapter(R.layout.adapter_item_playback_live_list, data, live_schedule_id);
                    View view = LayoutInflater.from(this).inflate(R.layout.empty_layout, null);
                    TextView tv_content = view.findViewById(R.id.tv_content);
                    tv_content.setText("暂无回放");
                    playBackLiveListAdapter.setEmptyView(view);
                    rv_playback_live_list.setAdapter(playBackLiveListAdapter);
                    smart_refresh_layout.finishRefresh();
                    playBackLiveListAdapter.notifyDataSetChanged();
                }
            }
            // Opens a new instance of this screen for the chosen replay and closes the current
            // one, so only one replay screen stays on the stack.
            playBackLiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    startActivity(new Intent(PlayBackVideoActivity.this, PlayBackVideoActivity.class).putExtra("live_schedule_id", playBackLiveListAdapter.getData().get(position).live_schedule_id).putExtra("expert_user_id", playBackLiveListAdapter.getData().get(position).expert_user_id));
                    finish();
                }
            });
        } else if (model instanceof BaseBean) {
            // The server's message is shown as a toast, and then the local follow state flips.
            BaseBean bean = (BaseBean) model;
            ToastUtil.showShort(bean.msg);
            isFollow = !isFollow;
            if (isFollow) {//已关注专家
                isFollow = true;
                btn_follow.setText("已关注");
                btn_follow.setTextColor(getResources().getColor(R.color.color999999));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_white_12dp));
            } else {
                isFollow = false;
                btn_follow.setText("关注");
                btn_follow.setTextColor(getResources().getColor(R.color.colorWhite));
                btn_follow.setBackground(getResources().getDrawable(R.drawable.shape_ea4e4f_12dp));
            }
        }
    }

    /**
     * Only dismisses the progress dialog; the header, list, page counter and player keep their
     * current state.
     */
    @Override
    public void viewFaild(Object object, String tag) {
        progressDialog.dismiss();
    }

    /**
     * Handles the back area, the avatar and the follow button.
     */
    @OnClick({R.id.rl_back, R.id.iv_head_img, R.id.btn_follow})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_head_img:
                // When the screen was opened from an expert's info page, closing returns there
                // instead of stacking another expert home page.
                if (is_expert_info == 1) {
                    finish();
                } else {
                    startActivity(new Intent(PlayBackVideoActivity.this, ExpertHomeActivity.class).putExtra("expert_user_id", expert_user_id));
                }
                break;
            case R.id.btn_follow:
                // Users who are not logged in are sent to login and no follow request is made.
                if (!isLoginStatus()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                requestFocusExpert(expert_user_id);
                break;
        }
    }

    /**
     * Classifies a fling by its dominant axis. Horizontal flings are only logged, while vertical
     * flings switch replays in the same way as the controller's fingerUp and fingerDown callbacks.
     */
    private class CustomGestureListener extends GestureDetector.SimpleOnGestureListener {
        // 定义触发滑动事件的阈值
        private static final int SLIDE_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // 返回true表示手势被消费了，不会继续传递给下一层
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // 长按事件
        }

        /**
         * Measures the fling from its first touch to its last. Example: from (50,400) to (80,200),
         * distanceX=30 and distanceY=-200; the vertical distance dominates and exceeds 100, and y2
         * < y1, so the swipe counts as upward and the next replay plays.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x1 = e1.getX();
            float y1 = e1.getY();
            float x2 = e2.getX();
            float y2 = e2.getY();

            float distanceX = x2 - x1;
            float distanceY = y2 - y1;

            // Both conditions must hold: the dominant axis must be horizontal and its distance
            // must exceed the threshold. A diagonal fling of equal X and Y distance matches
            // neither branch.
            if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > SLIDE_THRESHOLD) {
                if (x2 > x1) {
                    // 向右滑动
                    Log.d("当前手势是什么", "向右滑动");
                } else {
                    Log.d("当前手势是什么", "向左滑动");
                }
            } else if (Math.abs(distanceY) > Math.abs(distanceX) && Math.abs(distanceY) > SLIDE_THRESHOLD) {
                if (y2 > y1) {
                    // 向下滑动
                    Log.d("当前手势是什么", "向下滑动");
                    // Moves to the previous replay, with the same clamp to 0 as fingerDown.
                    videoIndex--;
                    if (videoIndex <= 0) {
                        videoIndex = 0;
                    }
                    if (!TextUtils.isEmpty(playBackList.get(videoIndex).video_url)) {
                        String video_url = playBackList.get(videoIndex).video_url;
                        if (mVideoView != null) mVideoView.release();
                        initCreateDKVideo(video_url);
                    } else {
                        ToastUtil.showShort("回放还未生成");
                        finish();
                    }
                } else {
                    // 向上滑动
                    Log.d("当前手势是什么", "向上滑动");
                    // Moves to the next replay, with the same clamp to the last index as fingerUp.
                    videoIndex++;
                    if (videoIndex >= playBackList.size() - 1) {
                        videoIndex = playBackList.size() - 1;
                    }
                    if (!TextUtils.isEmpty(playBackList.get(videoIndex).video_url)) {
                        String video_url = playBackList.get(videoIndex).video_url;
                        if (mVideoView != null) mVideoView.release();
                        initCreateDKVideo(video_url);
                    } else {
                        ToastUtil.showShort("回放还未生成");
                        finish();
                    }
                }
            }
            // The base implementation's result is returned even after a replay has been switched.
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // 单击事件，确认为单击而不是双击
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // 双击事件
            return super.onDoubleTap(e);
        }
    }

    /**
     * Loads the image URL with Glide and applies CircleTransform as a bitmap transformation, so
     * the avatar comes out round.
     */
    public void displayCircleFromWeb(String imgUrl, ImageView imageView) {
        Glide.with(this).load(imgUrl)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }

    /**
     * Paired with isBaseOnWidth returning false, so 812 is the design size along the screen height
     * that this activity adapts to.
     */
    @Override
    public float getSizeInDp() {//根据特定像素密度和设备大小确定所需要的dp值
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {//设置是否以宽度适配(针对竖屏Activity设置，适配一些异形屏和全面屏)
        return false;
    }
}
