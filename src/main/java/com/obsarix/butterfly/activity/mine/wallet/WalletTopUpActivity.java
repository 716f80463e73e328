/*
 * Shows a top-up screen that fetches the account balance and the recharge options through the
 * presenter, and both replies come back through viewSuccess, which tells them apart by bean type.
 * The options fill a three-column grid in which the first one is preselected, and each tap moves
 * the selection and rewrites the price and recharge_id fields. The recharge button hands those two
 * values to ConfirmPaymentActivity, but only while the agreement toggle is on. The activity
 * registers itself with Application under its class name during setup and removes that entry in
 * onDestroy.
 */
package com.obsarix.butterfly.activity.mine.wallet;

import android.content.Intent;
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

import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.adapter.WalletTopUpMenuAdapter;
import com.obsarix.butterfly.app.Application;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.AccountInfoListBean;
import com.obsarix.butterfly.bean.RechargeMenuBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.utils.textview.TypeFaceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import java.util.List;
import java.util.TreeMap;

/**
 * @ClassName WalletTopUpActivity
 * @Description 充值
 */
public class WalletTopUpActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.rv_top_up_menu)
    RecyclerView rv_top_up_menu;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.ll_select_status)
    LinearLayout ll_select_status;
    @BindView(R.id.btn_recharge)
    TextView btn_recharge;
    @BindView(R.id.tv_recharge_argeement)
    TextView tv_recharge_argeement;
    @BindView(R.id.tv_user_gold)
    TextView tv_user_gold;

    private int mPostion;
    //选择状态
    private boolean selectType = true;
    //充值价格
    private String price;
    //充值id
    private String recharge_id;

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_wallet_top_up;
    }

    @Override
    protected void initView() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("充值");
        tv_column_right.setText("充值记录");
        tv_column_right.setTextColor(getResources().getColor(R.color.color797C81));
        //3列
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_top_up_menu.setLayoutManager(layoutManager);

        // The same dimension serves as the gap for the grid decoration, and the true flag adds
        // spacing on the outer edges as well, so a row of 3 columns has 4 gaps across it.
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.top_up_coin_width);
        rv_top_up_menu.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, true));
        // Registered under the class name, and onDestroy removes the same key, so the two calls
        // must stay paired.
        Application.addDestroyActivity(this, getClass().getName());

        initSetTypeFace();
    }

    private void initSetTypeFace() {
        TypeFaceUtils.setDinBoldItalic(this, tv_user_gold);
    }

    @Override
    protected void initData() {
        // The two requests are independent, so their replies may arrive in either order, and
        // viewSuccess sorts them out by type.
        requestAccountInfo();
        requestRechargeMenu();
    }

    /**
     * 获取用户账户信息
     */
    private void requestAccountInfo() {
        String url = "personal/v1/purse/getAccountInfo";
        mPresenter.postPresenter(url, AccountInfoListBean.class);
    }

    /**
     * 获取充值选项
     */
    private void requestRechargeMenu() {
        String url = "personal/v1/purse/getRecharge";
        // The TreeMap keeps parameters ordered by key, and here it carries only recharge_type.
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("recharge_type", "android");
        mPresenter.postPresenter(url, treeMap, RechargeMenuBean.class);
    }

    @OnClick({R.id.rl_back, R.id.tv_column_right, R.id.ll_select_status, R.id.btn_recharge, R.id.tv_recharge_argeement})
    void onBindClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_column_right:
                //充值记录
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            case R.id.ll_select_status:
                // selectType holds the agreement state and starts true. The branch draws the image
                // for the new state before the flag flips, so the image always shows the opposite
                // of the old value.
                if (selectType) {
                    //选中更改为非选中
                    iv_select.setBackground(getResources().getDrawable(R.mipmap.ic_unselect4));
                } else {
                    //非选中更改为选中
                    iv_select.setBackground(getResources().getDrawable(R.mipmap.ic_select4));
                }
                selectType = !selectType;
                break;
            case R.id.btn_recharge:
                //提交充值
                if (!selectType) {
                    //判断是否阅读并同意充值协议
                    ToastUtil.showShort("请阅读并同意《星河用户充值协议》");
                    return;
                }
                // price and recharge_id come from the current grid selection. Before a successful
                // menu reply, both are still null and are passed on as null.
                startActivity(new Intent(this, ConfirmPaymentActivity.class)
                        .putExtra("price", price).putExtra("recharge_id", recharge_id));
                break;
            // The agreement page address is the butterfly.server system property, or a built-in
            // default when it is unset, followed by a fixed page path.
            case R.id.tv_recharge_argeement:
                //跳转webView,充值协议
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("url", System.getProperty("butterfly.server", "https://api.example/") + "xieyi/recharge.html").putExtra("title", "用户充值协议"));
                break;
            default:
                break;
        }
    }


    @Override
    public void viewSuccess(Object data, String msg) {
        // The dialog is dismissed for either reply type.
        progressDialog.dismiss();
        if (data instanceof RechargeMenuBean) {
            RechargeMenuBean rechargeMenuBean = (RechargeMenuBean) data;//充值选项
            List<RechargeMenuBean.DataBean> rechargeList = rechargeMenuBean.data;

            // Only index 0 is marked selected and supplies the starting price and recharge_id.
            // With an empty list nothing is chosen, and both fields keep their earlier values,
            // which are null on the first reply.
            for (int i = 0; i < rechargeList.size(); i++) {
                if (i == 0) {
                    rechargeList.get(i).isSelect = true;
                    price = rechargeList.get(i).price;
                    recharge_id = rechargeList.get(i).id;
                }
            }
            // A new adapter and a new click listener are created each time a menu reply arrives.
            WalletTopUpMenuAdapter walletTopUpMenuAdapter = new WalletTopUpMenuAdapter(R.layout.adapter_item_top_up_menu, rechargeList);
            rv_top_up_menu.setAdapter(walletTopUpMenuAdapter);
            walletTopUpMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    RelativeLayout rl_wallet_menu = view.findViewById(R.id.rl_wallet_menu);
                    mPostion = i;
                    // Clears isSelect on every option except the tapped one, so exactly one stays
                    // selected. For example, tapping index 2 of 6 leaves only
                    // rechargeList.get(2).isSelect true.
                    for (int j = 0; j < rechargeList.size(); j++) {
                        if (j == i) {
                            rechargeList.get(j).isSelect = true;
                        } else {
                            rechargeList.get(j).isSelect = false;
                        }
                    }
                    price = rechargeList.get(i).price;
                    recharge_id = rechargeList.get(i).id;
                    // The tapped row's background is set directly, and then notifyDataSetChanged
                    // asks the adapter to rebind every row.
                    rl_wallet_menu.setBackground(getResources().getDrawable(R.drawable.shape_white_8dp_border_ea4e4f));
                    walletTopUpMenuAdapter.notifyDataSetChanged();
                }
            });

        } else if (data instanceof AccountInfoListBean) {
            //账户信息获取成功
            AccountInfoListBean accountInfoListBean = (AccountInfoListBean) data;
            // The balance text is shown exactly as received, in the DIN bold italic face set up in
            // initView.
            tv_user_gold.setText(accountInfoListBean.data.gold);
        }
    }

    @Override
    public void viewFaild(Object data, String msg) {
        // On failure only the dialog is closed: no message is shown, and the grid and balance stay
        // as they were.
        progressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Application.removeDestroyActivity(getClass().getName());
    }

    @Override
    public float getSizeInDp() {
        // Returns 812 dp as the design size, and because isBaseOnWidth returns false, that size
        // applies along the screen height.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
