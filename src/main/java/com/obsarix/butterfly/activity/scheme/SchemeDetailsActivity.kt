/*
 * Shows one paid recommendation scheme and runs its purchase flow. Loading posts recommendation_id
 * to the details endpoint, and viewSuccess routes each presenter response, by endpoint or by bean
 * class, to setSchemeDetails, setSubscribeCard, the pay popup or the payment result. Buying takes
 * two calls in order: order_detail returns a prepay order number, coupon, price and balance that
 * the popup shows, then order_pay sends those stored values back. popType records why order
 * details were requested, so one response can open the popup, refresh it after a coupon pick, or
 * refresh only the balance after a top-up. Sharing sends a web page link to WeChat.
 */
package com.obsarix.butterfly.activity.scheme

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.obsarix.butterfly.R
import com.obsarix.butterfly.activity.expert.ExpertHomeActivity
import com.obsarix.butterfly.activity.expert.ExpertSubActivity
import com.obsarix.butterfly.activity.login.LoginActivity
import com.obsarix.butterfly.activity.match.MatchBBDetailsActivity
import com.obsarix.butterfly.activity.match.MatchFBDetailsActivity
import com.obsarix.butterfly.activity.mine.MyCouponListActivity
import com.obsarix.butterfly.activity.mine.MySchemeListActivity
import com.obsarix.butterfly.activity.mine.wallet.WalletTopUpActivity
import com.obsarix.butterfly.adapter.playTypeAdapter.SchemeNGPlayAdapter
import com.obsarix.butterfly.adapter.playTypeAdapter.SchemePlayAdapter
import com.obsarix.butterfly.base.BaseBean
import com.obsarix.butterfly.base.BaseMVPActivity
import com.obsarix.butterfly.bean.MessageEventBean
import com.obsarix.butterfly.bean.OrderPayBean
import com.obsarix.butterfly.bean.SchemeCreateOrderBean
import com.obsarix.butterfly.bean.scheme.Infor
import com.obsarix.butterfly.bean.scheme.Scheme
import com.obsarix.butterfly.bean.scheme.SubscribeCard
import com.obsarix.butterfly.databinding.ActivitySchemeDetailsBinding
import com.obsarix.butterfly.mvp.Contract
import com.obsarix.butterfly.mvp.Presenter
import com.obsarix.butterfly.utils.CircleTransform
import com.obsarix.butterfly.utils.ToastUtil
import com.obsarix.butterfly.utils.WxchatUtils
import com.obsarix.butterfly.utils.textview.TypeFaceUtils
import com.obsarix.butterfly.widght.popup.PaySchemePopupView
import com.obsarix.butterfly.widght.popup.WxSharePopupView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.TreeMap

import org.greenrobot.eventbus.EventBus

/**
 * Acts as the presenter's view, so every response to the requests posted here returns through
 * viewSuccess or viewFaild. Clicks are wired in initListener and dispatched by id in onViewClick.
 */
class SchemeDetailsActivity : BaseMVPActivity<Contract.View, Presenter>(), Contract.View,
    View.OnClickListener {
    /**
     * Public and lateinit because InitCountDownTimer writes the digit views through it. It is
     * assigned in initView, and every handler here depends on that having run.
     */
    lateinit var binding: ActivitySchemeDetailsBinding
    /**
     * Read from the launching intent. A value of 1 hides the pay-list and submit-match buttons
     * once the scheme is bought.
     */
    private var intentType = 0
    private var recommendation_id: String? = null
    private var live_schedule_id: String? = null
    /**
     * 1 when opened from a live schedule. A successful payment then posts a refresh event and
     * closes this screen instead of opening the result screen.
     */
    private var is_live = 0
    /**
     * Latest details response. Most click handlers, sharing and setPayBottom dereference it with
     * !!, so they need a details response to have arrived first.
     */
    private var schemeDetailsBean: Scheme? = null

    private var api: IWXAPI? = null
    /**
     * The recharge event sets popType to 3 before fetching order details, so the response only
     * refreshes the balance in the already open pay popup.
     */
    override fun onMessageEvent(event: MessageEventBean) {
        super.onMessageEvent(event)
        if (event.event_name == "scheme_details_refresh") {
            requestSchemeDetails()
        } else if (event.event_name == "scheme_details_recharge_refresh") {
            popType = 3
            requestSchemeOrderDetails()
        }
    }

    override fun initPresenter(): Presenter {
        return Presenter();
    }

    override fun initLayout(): Int {
        return R.layout.activity_scheme_details
    }

    /**
     * Inflates the binding and makes it the content view before initListener attaches the
     * handlers.
     */
    override fun initView() {
        binding = ActivitySchemeDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTranslucentStatus()
        setStatusBarFontDark(true)
        binding.includeTop.tvColumnTitle.text = "方案详情"
        binding.includeTop.ivColumnRight.background =
            resources.getDrawable(R.mipmap.ic_share2)
        binding.includeTop.ivColumnRight.visibility = View.VISIBLE
        initListener()
    }

    /**
     * Details are reloaded on every resume, so coming back from login, top-up, subscription or
     * result screens shows fresh buy, member and follow state.
     */
    override fun onResume() {
        super.onResume()
        requestSchemeDetails()
    }

    private fun initSetTypeFace() {
        TypeFaceUtils.setDinBoldItalic(this, binding.tvDaysTens)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvDaysOnes)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvHoursTens)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvHoursOnes)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvMinutesTens)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvMinutesOnes)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvSecondsTens)
        TypeFaceUtils.setDinBoldItalic(this, binding.tvSecondsOnes)
    }


    /**
     * Reads the launch extras before the first request, because requestSchemeDetails sends
     * recommendation_id. The WeChat API object created here must exist before sharing, since
     * shareWxSessionTimeLine uses it with !!.
     */
    override fun initData() {
        intentType = intent.getIntExtra("intentType", 0)
        recommendation_id = intent.getStringExtra("recommendation_id")
        live_schedule_id = intent.getStringExtra("live_schedule_id")
        is_live = intent.getIntExtra("is_live", 0)
        requestSchemeDetails()
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
    }

    /**
     * Only requested for non-members from setSchemeDetails, and the parsed SubscribeCard is
     * handled in setSubscribeCard. The TreeMap keeps the parameter keys in sorted order.
     */
    private fun getSubscribeCard(expert_user_id: String) {
        val map: MutableMap<String, Any> = TreeMap()
        map["expert_user_id"] = expert_user_id
        map["recharge_type"] = "android"
        val typeSubscribeCard = GetSubscribeCardTypeToken().type
        mPresenter!!.postPresenter("scheme/v2/member/subscribe_card", map, typeSubscribeCard)
    }

    /**
     * The TypeToken subclass carries the generic BaseBeanK<Scheme?> type, which a plain Class
     * object cannot express. recommendation_id is sent even when the extra was absent.
     */
    private fun requestSchemeDetails() {
        val map: MutableMap<String, Any?> = TreeMap()
        map["recommendation_id"] = recommendation_id
        val typeScheme = RequestSchemeDetailsTypeToken().type
        mPresenter!!.postPresenter("scheme/v2/scheme/detailV2", map, typeScheme)
    }

    /**
     * Order fields are overwritten by each order_detail response and sent back by both order
     * calls. scheme_id comes from the details response, so the order calls need details loaded
     * first.
     */
    private var prepay_order_no: String? = ""
    private var scheme_id: String? = null
    private var coupon_id: String? = ""
    /**
     * 1 or 2, set by the follow switch and sent with each order_detail request.
     */
    private var is_focus_match = 1
    override fun onClick(v: View?) {
        Log.i("点击事件处理", "onClick: ")
    }

    /**
     * Callers set popType first: 1 from the pay button, 2 after a coupon pick and 3 after a
     * recharge event. viewSuccess branches on that value. is_price carries the current price mode,
     * and live_schedule_id falls back to an empty string when absent.
     */
    private fun requestSchemeOrderDetails() {
        val map: MutableMap<String, Any?> = TreeMap()
        map["channel"] = "android"
        map["coupon_id"] = coupon_id
        map["pay_scene"] = "1"
        map["prepay_order_no"] = prepay_order_no
        map["scheme_id"] = scheme_id
        map["recharge_id"] = ""
        map["is_focus_match"] = is_focus_match
        map["live_schedule_id"] = live_schedule_id ?: ""
        map["is_price"] = isOriginalPrice
        mPresenter!!.postPresenter("scheme/v1/scheme/order_detail", map, SchemeCreateOrderBean::class.java)
    }

    /**
     * Reuses prepay_order_no, coupon_id and pay_money from the last order_detail response, so it
     * only makes sense after one. In normal-price mode the money type is balance; in member mode
     * it is the membership type.
     */
    private fun requestOrderPay() {
        val map: MutableMap<String, Any?> = TreeMap()
        map["channel"] = "android"
        map["coupon_id"] = coupon_id
        map["pay_scene"] = "1"
        map["pay_money"] = pay_money
        map["prepay_order_no"] = prepay_order_no
        map["scheme_id"] = scheme_id
        map["recharge_id"] = ""
        map["pay_money_type"] =  if (isOriginalPrice == "1") payType else "subscribe_expert_citizenship"
        mPresenter!!.postPresenter("scheme/v1/scheme/order_pay", map, OrderPayBean::class.java)
    }

    /**
     * @param expert_user_id 关注专家
     */
    private fun requestFocusExpert(expert_user_id: String) {
        // The response is handled by the BaseBean branch of viewSuccess, which shows the message
        // and hides the follow button.
        val map: MutableMap<String, Any> = TreeMap()
        map["expert_user_id"] = expert_user_id
        mPresenter!!.postPresenter("scheme/v1/scheme/focus_expert", map, BaseBean::class.java)
    }

    /**
     * Every listener forwards to onViewClick, which dispatches on the clicked view's id.
     */
    private fun initListener() {
        binding.includeTop.rlBack.setOnClickListener { v: View -> onViewClick(v) }
        binding.btnPayScheme.setOnClickListener { v: View -> onViewClick(v) }
        binding.rlExpertItem.setOnClickListener { v: View -> onViewClick(v) }
        binding.btnFollow.setOnClickListener { v: View -> onViewClick(v) }
        binding.switchButtonFollow.setOnClickListener { v: View -> onViewClick(v) }
        binding.rlPayBottomBtn.setOnClickListener { v: View -> onViewClick(v) }
        binding.includeTop.ivColumnRight.setOnClickListener { v: View -> onViewClick(v) }
        binding.llSub.setOnClickListener { v: View -> onViewClick(v) }
        binding.llFreeBottom.setOnClickListener { v: View -> onViewClick(v) }
    }

    /**
     * isCanClick and isLoginStatus come from the base activity. Most branches stop while clicks
     * are blocked, and the purchase, follow, subscribe and member-price branches send a logged-out
     * user to LoginActivity instead of acting.
     */
    private fun onViewClick(v: View) {
        Log.i("点击事件处理", "onViewClick: " + v.id)
        when (v.id) {
            R.id.rl_back -> finish()
            R.id.btn_pay_scheme -> {
                if (!isCanClick) {
                    return
                }
                if (!isLoginStatus) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                // popType 1 makes the coming order_detail response open the pay popup. The
                // progress dialog shown here is dismissed in viewSuccess or viewFaild.
                popType = 1
                progressDialog.show()
                requestSchemeOrderDetails()
            }
            R.id.iv_column_right -> {
                // The link carries scheme_id from the last details response.
                shareUrl = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WECHAT_MP_APP_ID&response_type=code&scope=snsapi_userinfo&state="+scheme_id+"&redirect_uri=https%3A%2F%2Fh5.sample.example%2Fh5%23%2FplanDetail%3F#wechat_redirec"
                shareDialog()
            }
            R.id.rl_expert_item -> {
                if (!isCanClick) {
                    return
                }
                val intent = Intent(this, ExpertHomeActivity::class.java)
                startActivity(intent.putExtra("expert_user_id", schemeDetailsBean!!.expertUserId))
            }
            R.id.btn_follow -> {
                if (!isCanClick) {
                    return
                }
                if (!isLoginStatus) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                requestFocusExpert(schemeDetailsBean!!.expertUserId!!)
            }
            R.id.switch_button_follow -> {
                if (!isCanClick) {
                    return
                }
                // A closed switch sends 2, and an open switch sends 1, in later order_detail
                // requests. The switch sends no request itself.
                is_focus_match = if (!binding.switchButtonFollow.isOpened) {
                    2
                } else {
                    1
                }
            }
            R.id.rl_pay_bottom_btn -> {
                if (!isCanClick) {
                    return
                }
                startActivity(Intent(this, MySchemeListActivity::class.java))
            }
            R.id.ll_sub -> {
                if (!isCanClick) {
                    return
                }
                if (!isLoginStatus) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                Log.i("订阅", "onViewClick: ")
                startActivity(Intent(this, ExpertSubActivity::class.java).putExtra("expert_user_id", schemeDetailsBean!!.expertUserId))
            }
            R.id.ll_free_bottom -> {
                if (!isCanClick) {
                    return
                }
                if (!isLoginStatus) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                // Toggles between normal and member price for users shown the member bar.
                setPayBottom()
            }
        }
    }

    /**
     * Kept as the string "1" or "2" because it is sent as is_price, copied into the popup bean's
     * type, and read by requestOrderPay to pick the money type.
     */
    private var isOriginalPrice = "1"
    /**
     * Flips the mode, then rewrites the price, order rows and button label. Switching back to
     * normal price reshows the activity label only when isActivity is true.
     */
    private fun setPayBottom() { // 1 正常价格 2 会员价格
        val result = isOriginalPrice == "1"
        if (result) {
            isOriginalPrice = "2"
            binding.tvSchemeMoney.text = schemeDetailsBean!!.memberPrice
            binding.tvFirstOrder.visibility = View.GONE
            binding.llFirstOrder.visibility = View.GONE
            binding.llSecondOrder.visibility = View.VISIBLE
            binding.btnPayScheme.text = "权益卡阅读"
        } else {
            isOriginalPrice = "1"
            binding.tvSchemeMoney.text = schemeDetailsBean!!.price
            binding.llFirstOrder.visibility = View.VISIBLE
            binding.llSecondOrder.visibility = View.GONE
            binding.btnPayScheme.text = "立即阅读"
            if (schemeDetailsBean!!.isActivity == true){
                binding.tvFirstOrder.visibility = View.VISIBLE
                binding.tvFirstOrder.text = schemeDetailsBean?.activityName?:""
            }else{
                binding.tvFirstOrder.visibility = View.GONE
            }
        }
    }

    /**
     * The popup ignores outside touches and the back key. Its two callbacks send the same link to
     * a chat session (scene 0) or to the timeline (scene 1).
     */
    private fun shareDialog() {
        val xPopupView = XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(WxSharePopupView(this, object : WxSharePopupView.CallBack {
                override fun shareWxSession() {
                    shareWxSessionTimeLine(mSession)
                }

                override fun shareWxTimeline() {
                    shareWxSessionTimeLine(mTimeLine)
                }
            }))
        xPopupView.show()
    }

    /**
     * Scene values passed as SendMessageToWX.Req.scene.
     */
    private var mSession = 0
    private val mTimeLine = 1
    private var shareUrl : String? = null
    /**
     * Requires shareUrl, schemeDetailsBean and api to be set. The thumbnail is the app logo scaled
     * to 150 by 150 pixels and converted by WxchatUtils.bmpToByteArray before the request is sent
     * through the WeChat API.
     */
    private fun shareWxSessionTimeLine(scene: Int) {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webpage)
        msg.title = schemeDetailsBean!!.recommendationTitle
        msg.description = ""
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.ic_app_logo)
        val thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true)
        msg.thumbData = WxchatUtils.bmpToByteArray(thumbBmp, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        api!!.sendReq(req)
    }

    /**
     * Appends the current time in milliseconds to the type, giving for example
     * webpage1700000000000, so each request carries a time-based transaction id.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    private var paySchemePopupView: BasePopupView? = null
    /**
     * Stamps the price mode into the bean before building the popup, and clears the cached balance
     * view because it belonged to any previous popup.
     */
    private fun initPayDialog(schemeCreateOrderBean: SchemeCreateOrderBean.DataBean) {
        schemeCreateOrderBean.type = isOriginalPrice
        tv_user_gold = null
        paySchemePopupView = XPopup.Builder(this)
            .moveUpToKeyboard(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isViewMode(true)
            .asCustom(PaySchemePopupView(this, schemeCreateOrderBean, object : PaySchemePopupView.CallBack {
                override fun confirm() {
                    // Both values come from the last order_detail response and are compared as
                    // doubles. A shortfall opens top-up and leaves the popup open; otherwise the
                    // popup closes and order_pay is sent.
                    if (user_gold!!.toDouble() < pay_money!!.toDouble()){
                        startActivity(Intent(this@SchemeDetailsActivity, WalletTopUpActivity::class.java))
                    }else{
                        paySchemePopupView!!.dismiss()
                        requestOrderPay()
                        paySchemePopupView!!.dismiss()
                    }
                }

                override fun selectCoupons() {
                    // Request code 123 lets onActivityResult pick out the coupon choice. The
                    // current coupon and scheme are passed so the list can mark and filter them.
                    startActivityForResult(Intent(this@SchemeDetailsActivity, MyCouponListActivity::class.java)
                        .putExtra("intentType", 2)
                        .putExtra("coupon_id", coupon_id)
                        .putExtra("scheme_id", scheme_id),
                        123)
                }

                override fun selectRechargeGold() {
                    startActivity(Intent(this@SchemeDetailsActivity,WalletTopUpActivity::class.java))
                }
            })).show()
    }


    /**
     * Decides what an order_detail response does: 1 opens the popup, 2 refreshes balance, price
     * and discount, and any other value, including the initial 0, refreshes only the balance.
     */
    private var popType = 0
    private var tv_user_gold: TextView? = null
    private var tv_use_coupons: TextView? = null
    private var tv_order_price: TextView? = null
    private var user_gold: String? = null
    private var pay_money: String? = null
    private val payType = "balance"
    /**
     * Only a coupon pick with RESULT_OK and data is handled. An empty coupon id just shows the
     * no-coupon text; otherwise the coupon is stored and order details are fetched again with
     * popType 2.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                // The balance view is looked up once per popup and cached. The price and coupon views are
                // looked up again on each result.
                if (tv_user_gold == null) {
                    tv_user_gold = paySchemePopupView!!.findViewById<View>(R.id.tv_user_gold) as TextView
                }
                tv_order_price = paySchemePopupView!!.findViewById<View>(R.id.tv_order_price) as TextView
                tv_use_coupons = paySchemePopupView!!.findViewById<View>(R.id.tv_use_coupons) as TextView
                val userCouponId = data.getStringExtra("coupon_id")
                if (TextUtils.isEmpty(userCouponId)) {
                    tv_use_coupons!!.text = "无可用优惠券"
                } else {
                    coupon_id = userCouponId
                    popType = 2
                    requestSchemeOrderDetails()
                }
            }
        }
    }

    /**
     * Dismisses the progress dialog for every response. The first two branches match by endpoint;
     * the later ones match by the bean's class, and are checked for every response.
     */
    override fun viewSuccess(obj: Any, apiUrl: String) {
        progressDialog.dismiss()
        if (apiUrl == "scheme/v2/member/subscribe_card") {
            Log.e("获取关注卡片", obj.toString())
            setSubscribeCard(obj as SubscribeCard)
        } else if (apiUrl == "scheme/v2/scheme/detailV2") {
            Log.e("获取方案详情", obj.toString())
            setSchemeDetails(obj as Scheme)
        }
        // Saves the order fields that requestOrderPay sends back and that the confirm callback
        // compares.
        if (obj is SchemeCreateOrderBean) {
            prepay_order_no = obj.data.prepay_order_no
            coupon_id = obj.data.user_coupon_id
            pay_money = obj.data.pay_money
            user_gold = obj.data.gold
            if (popType == 1) {
                initPayDialog(obj.data)
            } else if (popType == 2) {
                // popType 2 relies on the views found in onActivityResult before that request was
                // sent.
                tv_user_gold!!.text = obj.data.gold
                tv_order_price!!.text = obj.data.pay_money
                tv_use_coupons!!.text = "-" + obj.data.discount_money
            } else {
                // A recharge refresh can arrive before any coupon pick has looked up the balance
                // view, so the view is found here if not yet cached. This requires the pay popup
                // to exist.
                if (tv_user_gold == null) {
                    tv_user_gold = paySchemePopupView!!.findViewById<View>(R.id.tv_user_gold) as TextView
                }
                tv_user_gold!!.text = obj.data.gold
            }
        } else if (obj is BaseBean) {
            ToastUtil.showShort(obj.msg)
            binding.btnFollow.visibility = View.INVISIBLE
        } else if (obj is OrderPayBean) {
            ToastUtil.showShort(obj.msg)
            // On success, a live purchase posts a refresh event and closes; otherwise the result
            // screen opens. Details are reloaded in both cases.
            if (obj.data.paySuccess) {
                if (is_live == 1) {
                    EventBus.getDefault().post(MessageEventBean("Live_scheme_buy_refresh"))
                    finish()
                } else {
                    startActivity(Intent(this, PayResultActivity::class.java)
                        .putExtra("recommendation_id", recommendation_id))
                }
                requestSchemeDetails()
            } else {
                ToastUtil.showShort("支付失败")
            }
        }
    }

    /**
     * Stores the bean and the scheme_id that the order calls use, then fills every section from
     * the bean. Members get the member-price bar; non-members trigger the subscribe card request
     * for the expert.
     */
    private fun setSchemeDetails(obj: Scheme) {
        schemeDetailsBean = obj
        scheme_id = schemeDetailsBean!!.id
        if (schemeDetailsBean?.isMember == true) {
            binding.llSub.visibility = View.GONE
            binding.llFreeBottom.visibility = View.VISIBLE
            schemeDetailsBean!!.activityName?.let { binding.tvActivityName.setText(it) }
        } else {
            binding.llFreeBottom.visibility = View.GONE
            getSubscribeCard(schemeDetailsBean!!.expertUserId!!)
        }
        if (schemeDetailsBean!!.isFocusExpert != null && schemeDetailsBean!!.isFocusExpert == 1) { //是否关注过
            binding.btnFollow.visibility = View.INVISIBLE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
        }
        binding.tvSchemeTitle.text = schemeDetailsBean!!.recommendationTitle
        binding.tvPublishTime.text = schemeDetailsBean!!.createTime
        binding.tvSchemeNumber.text = "浏览量" + schemeDetailsBean!!.pv
        binding.tvExpertName.text = schemeDetailsBean!!.expert!!.nickname
        val expertAvatar = schemeDetailsBean!!.expert!!.expertAvatar
        val ivHeadImg = binding.ivHeadImg
        displayCircleFromWeb(expertAvatar, ivHeadImg)
        // Keeps the price mode chosen through setPayBottom across reloads.
        binding.tvSchemeMoney.text = if (isOriginalPrice == "1") schemeDetailsBean!!.price else schemeDetailsBean!!.memberPrice
        binding.tvNgName.text = "[" + schemeDetailsBean!!.gameName + "]"
        binding.tvNgPeriod.text = schemeDetailsBean!!.issue
        // NG schemes show plays only after purchase, built from the first infor entry's direction
        // text. Other types list every infor entry, and tapping one opens MatchFBDetailsActivity
        // or MatchBBDetailsActivity depending on expertTypeTxt.
        if (schemeDetailsBean!!.expertType == "NG") {
            binding.rvSchemePlay.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.llNgPlay.visibility = View.VISIBLE
            if (schemeDetailsBean!!.isBuy != null && schemeDetailsBean!!.isBuy == 1) {
                binding.rvSchemeNgPlay.visibility = View.VISIBLE
                binding.viewLine.visibility = View.VISIBLE
                // Requires infor to hold at least one entry once the scheme is bought.
                val infor = schemeDetailsBean!!.infor!![0]
                val playDirectionTxt = infor?.playDirectionTxt
                if (playDirectionTxt != null) {
                    binding.rvSchemeNgPlay.layoutManager = LinearLayoutManager(this)
                    val schemeNGPlayAdapter = SchemeNGPlayAdapter(R.layout.adapter_item_scheme_ng_play, playDirectionTxt, infor.buyStatus)
                    binding.rvSchemeNgPlay.adapter = schemeNGPlayAdapter
                }
            } else {
                binding.rvSchemeNgPlay.visibility = View.GONE
                binding.viewLine.visibility = View.GONE
            }
        } else {
            binding.llNgPlay.visibility = View.GONE
            binding.rvSchemePlay.visibility = View.VISIBLE
            binding.rvSchemePlay.layoutManager = LinearLayoutManager(this)
            val schemePlayAdapter = SchemePlayAdapter(R.layout.adapter_item_scheme_play, schemeDetailsBean!!.infor)
            binding.rvSchemePlay.adapter = schemePlayAdapter
            schemePlayAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, position: Int ->
                val infor = adapter.data[position] as Infor
                if (infor.expertTypeTxt == "足") {
                    startActivity(Intent(this, MatchFBDetailsActivity::class.java)
                        .putExtra("match_id", infor.matchId))
                } else if (infor.expertTypeTxt == "篮") {
                    startActivity(Intent(this, MatchBBDetailsActivity::class.java)
                        .putExtra("match_id", infor.matchId))
                }
            }
        }
        binding.tvFreeContents.text = Html.fromHtml(schemeDetailsBean!!.contentFree)
        binding.tvPayContent.text = Html.fromHtml(schemeDetailsBean!!.contentPay)
        // Bought schemes show the paid content, and show the bottom buttons unless intentType is
        // 1. Unbought schemes restart the countdown from countDown, which CountDownTimer reads as
        // milliseconds.
        if (schemeDetailsBean!!.isBuy != null && schemeDetailsBean!!.isBuy == 1) {
            binding.llNoPay.visibility = View.GONE
            binding.llYesPay.visibility = View.VISIBLE
            binding.rlFreeBottomBtn.visibility = View.GONE
            if (intentType == 1) {
                binding.rlPayBottomBtn.visibility = View.GONE
                binding.rlSubmitMatch.visibility = View.GONE
            } else {
                binding.rlPayBottomBtn.visibility = View.VISIBLE
                binding.rlSubmitMatch.visibility = View.VISIBLE
            }
        } else {
            binding.llNoPay.visibility = View.VISIBLE
            binding.llYesPay.visibility = View.GONE
            binding.rlFreeBottomBtn.visibility = View.VISIBLE
            binding.rlPayBottomBtn.visibility = View.GONE
            binding.rlSubmitMatch.visibility = View.VISIBLE
            initCountDown(schemeDetailsBean!!.countDown!!.toLong())
        }
        if (schemeDetailsBean!!.firstNotHitRefundMoney == 1) {
            binding.tvFirstOrder.visibility = View.GONE
        } else {
            binding.tvFirstOrder.visibility = View.GONE
        }

        // Runs last, so tvFirstOrder ends up visible with activityName only when isActivity is
        // true.
        if (schemeDetailsBean!!.isActivity == true){
            binding.tvFirstOrder.visibility = View.VISIBLE
            binding.tvFirstOrder.text = schemeDetailsBean?.activityName?:""
        }else{
            binding.tvFirstOrder.visibility = View.GONE
        }
    }

    /**
     * isShow alone decides whether the subscribe bar appears. When it does, the two fixed messages
     * fill the title and description.
     */
    private fun setSubscribeCard(obj: SubscribeCard) {
        Log.i("获取订阅卡片", "setSubscribeCard: "+obj)
        var is_focus = obj.isShow

        if (!is_focus) {
            binding.llSub.visibility = View.GONE
        }else{
            is_focus  = obj.isShow
            binding.llSub.visibility = View.VISIBLE
            binding.subTitle.text = obj.fixedMsg1
            binding.subDesc.text = obj.fixedMsg2
        }

    }

    /**
     * Failures only dismiss the dialog and show a BaseBean message. popType and the stored order
     * fields keep their values.
     */
    override fun viewFaild(obj: Any, method: String) {
        progressDialog.dismiss()
        if (obj is BaseBean) {
            ToastUtil.showShort(obj.msg)
        }
    }


    /**
     * Loads the avatar with Glide and crops it to a circle through CircleTransform.
     */
    fun displayCircleFromWeb(uri: String?, imageView: ImageView) {
        Glide.with(this).load(uri)
            .apply(RequestOptions.bitmapTransform(CircleTransform()))
            .into(imageView)
    }

    /**
     * Skips the memory cache and the load animation, and center-crops the image into the view.
     */
    fun displayFromWeb(uri: String?, imageView: ImageView) {
        Glide.with(this).load(uri)
            .skipMemoryCache(true).dontAnimate()
            .centerCrop()
            .into(imageView)
    }


    /**
     * Cancels any running timer before starting the new one, so reloads from onResume or after
     * payment never leave two timers writing the digits. Ticks are 1000 ms apart.
     */
    private fun initCountDown(mTime: Long) {
        val start = System.currentTimeMillis()
        val timer: CountDownTimer = InitCountDownTimer(mTime, 1000, this)
        countDownTimer?.cancel()
        countDownTimer = timer
        timer.start()
    }

    /**
     * Kept so the next reload and onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Called by InitCountDownTimer for each of the eight digit views.
     */
    fun updateTextView(textView: TextView, value: Long) {
        textView.text = value.toString()
    }

    /**
     * Cancels the timer, which holds a reference to this activity, and closes the progress dialog
     * and pay popup if they are showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        if (paySchemePopupView != null && paySchemePopupView!!.isShow) {
            paySchemePopupView!!.dismiss()
        }
    }

    /**
     * Together with isBaseOnWidth returning false, reports a design size of 812 measured along the
     * screen height.
     */
    override fun getSizeInDp(): Float {
        return 812.0f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
