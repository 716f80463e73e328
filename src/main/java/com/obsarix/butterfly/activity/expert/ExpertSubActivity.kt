/*
 * Drives buying an expert's subscription plan paid from the account balance. initData loads the
 * expert and plans, and viewSuccess routes each response by its API path. The pay button (after
 * the click and login checks) sets popType to 1 and requests an order detail, whose response opens
 * PaySchemePopupView. Choosing a coupon comes back through onActivityResult, sets popType to 2 and
 * requests the detail again so the open popup's labels refresh. Confirming compares balance with
 * price and either opens top-up or posts order_pay, whose success opens PayResultActivity and
 * closes this screen.
 */
package com.obsarix.butterfly.activity.expert

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.activity.login.LoginActivity
import com.obsarix.butterfly.activity.mine.MyCouponListActivity
import com.obsarix.butterfly.activity.mine.wallet.WalletTopUpActivity
import com.obsarix.butterfly.activity.scheme.PayResultActivity
import com.obsarix.butterfly.adapter.subscribe.SubscribeItemAdapter
import com.obsarix.butterfly.base.BaseBean
import com.obsarix.butterfly.base.BaseMVPActivity
import com.obsarix.butterfly.bean.OrderPayBean
import com.obsarix.butterfly.bean.SchemeCreateOrderBean
import com.obsarix.butterfly.bean.base.BaseBeanK
import com.obsarix.butterfly.bean.expert.ExpertSubscribeInfo
import com.obsarix.butterfly.databinding.ActivityExperSubBinding
import com.obsarix.butterfly.mvp.Contract
import com.obsarix.butterfly.mvp.Presenter
import com.obsarix.butterfly.utils.CircleTransform
import com.obsarix.butterfly.utils.ToastUtil
import com.obsarix.butterfly.widght.popup.PaySchemePopupView
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.Type
import java.util.TreeMap

// 购买专家订阅 activity
class ExpertSubActivity : BaseMVPActivity<Contract.View, Presenter>(),Contract.View {
    /**
     * Inflated in initView before any listener touches it, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityExperSubBinding
    override fun initLayout(): Int {
        return R.layout.activity_exper_sub
    }

    override fun initPresenter(): Presenter {
        return Presenter()
    }
    /**
     * Sent as member_id by both order requests; it stays null when the detail response has no
     * plans.
     */
    var subscribe_id:String?=null

    override fun initView() {
        binding = ActivityExperSubBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTranslucentStatus()
        setStatusBarFontDark(false)
        binding.includeTop.tvColumnTitle.text="会员购买"
        binding.includeTop.tvColumnTitle.setTextColor(Color.WHITE)
        binding.includeTop.ivBack.background= resources.getDrawable(R.mipmap.ic_back2)
        // Must run after setContentView because the listeners are set on views from the binding.
        initListener()


    }

    override fun initData() {
        // The TypeToken keeps the generic argument, which a plain class literal would lose, so the
        // presenter can parse the wrapped response.
        val clazz : Type = object : TypeToken<BaseBeanK<ExpertSubscribeInfo>>(){}.type
        // A TreeMap makes the parameters iterate in sorted key order.
        val maps = TreeMap<String, Any?>()
        // Null when the launching Intent has no such extra.
        maps["expert_user_id"] = intent.getStringExtra("expert_user_id")
        maps["recharge_type"] = "android"
        mPresenter!!.postPresenter("scheme/v2/member/subscribe_detail",maps,clazz)
    }

    /*
     * 获取订单信息
     * */
    private fun requestSchemeOrderDetails() {
        // On the first call coupon_id and prepay_order_no are still empty; each response
        // overwrites both, so later calls resend what the server returned.
        val maps = TreeMap<String, Any?>()
        maps["channel"] = "android"
        maps["coupon_id"] = coupon_id
        maps["prepay_order_no"] = prepay_order_no
        maps["recharge_id"] = ""
        maps["is_price"] = "1"
        maps["member_id"] = subscribe_id
        maps["pay_scene"] = "3"
        mPresenter!!.postPresenter("scheme/v1/scheme/order_detail", maps, SchemeCreateOrderBean::class.java)
    }

    /*
    * pay_money_type 支付类型   支持值 balance 余额支付
    *
    * prepay_order_no 预下单号
    * 推荐单支付
    * */
    private fun requestOrderPay() {
        // Reuses the pre-order number, coupon and pay_money stored from the last order detail
        // response, so it must follow one; before that pay_money is null.
        val maps = TreeMap<String, Any?>()
        maps["member_id"] = subscribe_id
        maps["channel"] = "android"
        maps["coupon_id"] = coupon_id
        maps["pay_scene"] = "3"
        maps["pay_money"] = pay_money
        maps["prepay_order_no"] = prepay_order_no
        maps["recharge_id"] = ""
        maps["pay_money_type"] = payType
        mPresenter!!.postPresenter("scheme/v1/scheme/order_pay", maps, OrderPayBean::class.java)
    }


    private fun initListener() {

        binding.includeTop.rlBack.setOnClickListener {
            onViewClick(it)
        }
        binding.rlPayBottomBtn.setOnClickListener {
                onViewClick(it)
        }
    }

    private fun onViewClick(view: View) {
        Log.i("点击事件处理", "onViewClick: "+ view.id)
        when (view.id) {
            R.id.rl_pay_bottom_btn->{
                // Returns silently when isCanClick is false; without login the user goes to
                // LoginActivity and no order is requested.
                if (!isCanClick) return
                if (!isLoginStatus) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                // Tells the order_detail branch of viewSuccess to build a new pay popup rather
                // than update an open one.
                popType = 1
                // Dismissed in viewSuccess or viewFaild, whichever answers.
                progressDialog.show()
                requestSchemeOrderDetails()
            }

            R.id.rl_back->{
                finish()
            }

        }

    }

    private var paySchemePopupView: BasePopupView? = null
    /**
     * Appends the current milliseconds to the prefix, e.g. "pay" at 1000 ms gives "pay1000"; a
     * null prefix gives just "1000".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Both start empty and are replaced by every order detail response.
     */
    private var prepay_order_no: String? = ""
    private var coupon_id: String? = ""
    /**
     * pay_money and user_gold are null until the first order detail arrives; confirm dereferences
     * both with !!.
     */
    private var pay_money: String? = null
    private var user_gold: String? = null
    private val payType: String = "balance"
    /**
     * 1 when the pay button asked for the order detail, 2 when a coupon choice did.
     */
    private var popType = 0
    private fun initPayDialog(schemeCreateOrderBean: SchemeCreateOrderBean.DataBean) {
        // Marks the bean with type "1" before the popup reads it.
        schemeCreateOrderBean.type = "1"
        // Clears the label cached from any earlier popup so onActivityResult looks it up again in
        // this one.
        tv_user_gold = null
        paySchemePopupView = XPopup.Builder(this).moveUpToKeyboard(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .asCustom(PaySchemePopupView(this, schemeCreateOrderBean, object : PaySchemePopupView.CallBack {
                // Both strings are parsed as doubles, e.g. balance "5.00" against price "9.90"
                // gives 5.0 < 9.9, so top-up opens and the popup stays; a non-numeric string
                // throws NumberFormatException.
                override fun confirm() {
                    // 余额不足时跳转充值
                    if (user_gold!!.toDouble() < pay_money!!.toDouble()) {
                        startActivity(Intent(this@ExpertSubActivity, WalletTopUpActivity::class.java))
                        return
                    }
                    paySchemePopupView!!.dismiss()
                    requestOrderPay()
                    paySchemePopupView!!.dismiss()
                }

                override fun selectCoupons() {
                    // Request code 123 is the one onActivityResult checks; the current coupon_id
                    // is passed along with the request.
                    startActivityForResult(Intent(this@ExpertSubActivity, MyCouponListActivity::class.java)
                        .putExtra("intentType", 2)
                        .putExtra("coupon_id", coupon_id), 123)
                }

                override fun selectRechargeGold() {
                    startActivity(Intent(this@ExpertSubActivity, WalletTopUpActivity::class.java))
                }
            }))
        paySchemePopupView?.show()
    }
    private var tv_user_gold //用户余额
            : TextView? = null
    private var tv_order_price //  支付金额
            : TextView? = null
    private var tv_use_coupons //选择优惠券
            : TextView? = null

    /**
     * Acts only on code 123 with RESULT_OK and data. An empty coupon_id just shows the no-coupon
     * text and keeps the previous coupon; otherwise the coupon is stored and the detail is fetched
     * again to update the popup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (tv_user_gold == null) {
                    // The label views are looked up inside the shown popup so the popType 2 branch
                    // of viewSuccess can write to them.
                    tv_user_gold = paySchemePopupView!!.findViewById<View>(R.id.tv_user_gold) as TextView
                }
                tv_order_price = paySchemePopupView!!.findViewById<View>(R.id.tv_order_price) as TextView
                tv_use_coupons = paySchemePopupView!!.findViewById<View>(R.id.tv_use_coupons) as TextView
                if (TextUtils.isEmpty(data.getStringExtra("coupon_id"))) {
                    tv_use_coupons!!.text = "无可用优惠券"
                } else {
                    coupon_id = data.getStringExtra("coupon_id")
                    popType = 2
                    requestSchemeOrderDetails()
                }
            }
        }
    }

    /**
     * Returns false together with the 812 from getSizeInDp, selecting height rather than width as
     * the sizing base.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 812f
    }

    /**
     * The progress dialog closes on every response. The cases match only the exact path strings
     * passed to postPresenter, and any other path does nothing further.
     */
    override fun viewSuccess(obj: Any, ApiUrl: String) {
            progressDialog.dismiss()
        when(ApiUrl){
            "scheme/v2/member/subscribe_detail"->{
                obj as ExpertSubscribeInfo
                initExpertInfo(obj)
            }
            "scheme/v1/scheme/order_detail"->{
                //订单详情
                obj as SchemeCreateOrderBean
                // Stored for the later order_pay request and the balance check in confirm.
                prepay_order_no = obj.data.prepay_order_no
                coupon_id = obj.data.user_coupon_id
                pay_money = obj.data.pay_money
                user_gold = obj.data.gold
                if (popType == 1) {
                    initPayDialog(obj.data)
                } else if (popType == 2) {
                    // Fills the labels looked up in onActivityResult, e.g. discount_money "5"
                    // shows as "-5".
                    tv_user_gold!!.text = obj.data.gold
                    tv_order_price!!.text = obj.data.pay_money
                    tv_use_coupons!!.text = "-" + obj.data.discount_money
                } else {
                    if (tv_user_gold == null) {
                        tv_user_gold = paySchemePopupView!!.findViewById<View>(R.id.tv_user_gold) as TextView
                    }
                    tv_user_gold!!.text = obj.data.gold
                }
            }
            "scheme/v1/scheme/order_pay"->{
                //支付推荐单
                obj as OrderPayBean
                // The server message is shown first, then success opens the result screen and
                // finishes this one.
                ToastUtil.showShort(obj.msg)
                if (obj.data.paySuccess) {
                    startActivity(Intent(this@ExpertSubActivity, PayResultActivity::class.java))
                    finish()
                } else {
                    ToastUtil.showShort("支付失败")
                }
            }
        }
    }

    private fun initExpertInfo(expertSubscribeInfo: ExpertSubscribeInfo) {
        val expert = expertSubscribeInfo.expert

        // A null expert leaves the nickname and avatar unset; the plan list is still handled.
        expert?.let {
            binding.tvExpertNickname.text = expert.nickname
            val avatar = expert.expertAvatar
            displayCircleFromWeb(avatar,binding.ivExpertAvatar)
        }
        // 设置订阅列表 -- 默认选中第一个
        val subscribeInfos = expertSubscribeInfo.subscribeInfos
        // When a plan exists, the first plan is marked selected and becomes
        // subscribe_id, so paying without tapping a plan still sends a member_id.
        subscribeInfos?.let {
            subscribeInfos.firstOrNull()?.isSelect =true
            subscribe_id = subscribeInfos.firstOrNull()?.id
            // Tapping a plan replaces subscribe_id, which the next order request sends.
            binding.rvExpertItem.adapter= SubscribeItemAdapter(subscribeInfos){
                Log.i("点击条目 处理", "initData: "+it.id)
                subscribe_id =it.id
            }
        }






    }

    override fun viewFaild(obj: Any, method: String) {
        progressDialog.dismiss()
        // The toast appears only when the failure object is a BaseBean; otherwise just the dialog
        // closes.
        if(obj is BaseBean){
            ToastUtil.showShort(obj.msg)
        }
    }

    fun displayCircleFromWeb(uri: String?, imageView: ImageView) {
        // Loads the URL with CircleTransform applied as a bitmap transform, giving a round avatar.
        Glide.with(this)
            .load(uri)
            .apply(RequestOptions.bitmapTransform(CircleTransform()))
            .into(imageView)
    }

    fun displayFromWeb(uri: String?, imageView: ImageView) {
        // Skips the memory cache so each call decodes again, and centre-crops without a fade
        // animation.
        Glide.with(this)
            .load(uri)
            .skipMemoryCache(true)
            .dontAnimate()
            .centerCrop()
            .into(imageView)
    }
}
