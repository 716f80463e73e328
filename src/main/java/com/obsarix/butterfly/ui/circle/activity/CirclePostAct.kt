/*
 * Lets the user write a text post with up to six photos and publish it either as a reporter post
 * or as a circle post. Picked photos live in `list`, which ends with an "add" placeholder item
 * while there is room. The grid adapter shows that list, and tapping a cell opens the bottom
 * dialog and then the picker. onActivityResult fetches an upload token and passes the picked media
 * to uploadQN, which inserts items and uploads each one, filling pathQN as uploads finish. commit
 * joins the uploaded keys and sends the post, and leaving the screen saves or clears a draft in
 * SPUtils under getSPKey.
 */
package com.obsarix.butterfly.ui.circle.activity

import android.content.Intent
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.CirclePostApi
import com.obsarix.butterfly.api.MessageListApi
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.dialog.SelectBottomDialog
import com.obsarix.butterfly.entity.CirCleBean.DataBean.UploadBean
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.ui.circle.adapter.CirclePostAda
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.storage.UploadOptions
import kotlinx.android.synthetic.main.activity_circle_post.*
import java.text.SimpleDateFormat
import java.util.Date

/** 发布动态 */
class CirclePostAct : BaseAct(), NetworkUtils.OnNetworkStatusChangedListener {
    private var topicId = ""
    private var maxSelect = 6
    private var isSelect = false //是否替换已选的某一项
    /**
     * Index of the grid cell being replaced; set on tap and read by onActivityResult and uploadQN.
     */
    private var position =0
    private lateinit var adapter: CirclePostAda
    override fun getLayoutId(): Int {
        return R.layout.activity_circle_post
    }

    override fun getCompress(): Boolean {
        return false
    }

    override fun isSingleUpload(): Boolean {
        return false
    }

    override fun getLoadTxt(): String {
       return "发布中..."
    }

    override fun getCrop(): Boolean {
        return false
    }

    override fun getMaxSelectNum(): Int {
        // In replace mode the picker allows a single image; otherwise up to six, and uploadQN
        // stops adding once the list is full.
        return if (isSelect) 1 else maxSelect
    }

    override fun init() {
        setBackIntercept(true)
        showInput(etComment)
        //设置状态栏颜色
        BarUtils.setStatusBarColor(window, 0xFFFFFFFF.toInt())
        BarUtils.setStatusBarLightMode(window, true)
        NetworkUtils.registerNetworkStatusChangedListener(this)
        if (intent.hasExtra("topic_id")){
            topicId = intent.getStringExtra("topic_id")!!
        }
        groupTopic.isVisible = intent.hasExtra("is_circle_home")
        tvTopicHint.isVisible = intent.hasExtra("is_circle_home")
        // initPhoto runs after the first layout pass, and removing the listener first keeps it to
        // a single run.
        recyclerView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                initPhoto()
            }
        })
        //添加传入的内容
        if (intent.hasExtra("content")){
            etComment.setText(intent.getStringExtra("content"))
            etComment.setSelection(intent.getStringExtra("content")!!.length)
        }
        //添加话题内容
        if (intent.hasExtra("is_circle_home")){
            // Runs after the "content" extra is applied, so from circle home the stored
            // "circle_null" text replaces any passed content.
            etComment.setText(SPUtils.getInstance().getString("circle_null"))
            etComment.setSelection(SPUtils.getInstance().getString("circle_null").length)
            // The stored topic is an "id,name" string that setTopic splits.
            if (SPUtils.getInstance().getString("circle_post_topic").isNotEmpty()){ setTopic(SPUtils.getInstance().getString("circle_post_topic")) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the picker adds photos.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (isSelect) {
                // The old item is removed before the upload, and uploadQN inserts the new item at
                // the same index.
                list.removeAt(position)
            }
            CirclePostApi(currentAct).getUploadToken { token ->
                uploadQN(token, PictureSelector.obtainMultipleResult(data))
            }
        }
    }

    /**
     * Shared by the adapter, commit and the upload callbacks; items are matched by key, and the
     * placeholder by path "add".
     */
    private val list = ArrayList<UploadBean>()
    override fun onClick() {
        llFinish.setOnClickListener {
            saveContent()
        }
        vTopic.setOnClickListener {
            startActivity(Intent(this,SelectTopicAct::class.java))
        }
        // The publish label's colour tracks whether the trimmed text is non-empty.
        etComment.addTextChangedListener {
            if (etComment.text.toString().trim().isNotEmpty()) {
                tvFunction.setTextColor(ContextCompat.getColor(this, R.color.text_white))
            } else {
                tvFunction.setTextColor(android.graphics.Color.parseColor("#66f2f2f2"))
            }
        }
        tvFunction.setOnClickListener {
            val comment = etComment.text.toString().trim()
            if (TextUtils.isEmpty(comment)) {
                Toast.makeText(this, "亲，请输入内容。", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Text left identical to the prefilled "circle_null" value is rejected.
            if(comment == SPUtils.getInstance().getString("circle_null")){
                Toast.makeText(this, "输入内容不能与小讯一样。", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            commit()
        }
    }
    override fun onKey() {
        saveContent()
    }
    private fun saveContent() {
        val comment = etComment.text.toString().trim()
        // Empty text closes at once unless a topic is set and "from" is not "circle_topic"; e.g.
        // from "reporter_topic" with a topic_id, the dialog shows even with empty text.
        if (comment.isEmpty() && !(topicId.isNotEmpty()&&intent.getStringExtra("from")!="circle_topic")) {
            finish()
            return
        }
        //判断是否保存草稿
        showConfirmDialog(
            "将此次编辑内容保留？", "保留",
            "不保留",{
                // "Keep" stores the trimmed text under the same key that init and a successful
                // post use.
                SPUtils.getInstance().put(getSPKey(), comment)
                currentAct.finish()
            },{
                SPUtils.getInstance().remove(getSPKey())
                currentAct.finish()
            }
        )
    }
    private fun commit() {
        showLoading()
        // A list of at most one item yields an empty photo string; otherwise the placeholder is
        // removed from the shared list itself before joining.
        val key = if (list.size<=1){""
        }else{
            var key = ""
            if (list.size > 1) {
                // 去掉末尾的添加按钮
                for (i in 0 until list.size) {
                    if (list[i].path=="add") list.removeAt(i)
                }
                for (i in 0 until list.size) {
                    // Keys are comma-joined with none after the last, e.g. pathQN "a" and "b" give
                    // "a,b".
                    key += "${list[i].pathQN}${if(i == list.size-1) "" else ","}"
                }
            }
            key
        }
        // The reporter endpoint is used only when not opened from circle home and "from" is
        // "reporter_topic"; every other case posts as a circle entry.
        if (!intent.hasExtra("is_circle_home")&&intent.getStringExtra("from")=="reporter_topic"){
            postReporter(key)
        }else{
            postAuthor(key)
        }
    }

    private fun getSPKey():String{
        // E.g. from "circle_topic" with topic_id "12" gives "circle_topic_12"; any other or
        // missing "from" falls to the basketball key.
        val from = intent.getStringExtra("from")
        return when(from){
            "circle_topic"->"circle_topic_"+intent.getStringExtra("topic_id")
            "reporter_topic"->"reporter_"+intent.getStringExtra("reporter_id")
            "football_circle"->"match_football_"+intent.getStringExtra("match_id")
            else->{ "match_basketball_"+intent.getStringExtra("match_id") }
        }
    }

    private fun initPhoto() {
        val dialog = SelectBottomDialog()
        dialog.setCallback(object :SelectBottomDialog.Callback{
            override fun onPhoto() {
                openAlbum()
            }

            override fun onVideo() {
                openCamera()
            }
        })
        // Adding the placeholder before the adapter is built makes the grid start with one "add"
        // cell.
        setData()
        adapter = CirclePostAda(list).apply {
            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.rl_item->{
                        // Tapping a photo switches to replace mode; tapping the placeholder adds
                        // new photos.
                        isSelect = list[position].path!="add"
                        this@CirclePostAct.position = position
                        dialog.show(supportFragmentManager,"dialog")
                    }
                    R.id.img_delete->{
                        list.remove(list[position])
                        // Deleting from a full list of six photos, which has no placeholder,
                        // leaves five photos, so the "add" cell is put back.
                        if(list.size == 5 && list[4].path!="add") {
                            setData()
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }

        // This local lookup shadows the synthetic recyclerView for the rest of the method.
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = GridLayoutManager(this,4)
    }
    private fun setData(){
        list.add(UploadBean().apply {
            path = "add"
            // The placeholder is marked with upload 1; a finished upload sets a photo's flag to 0.
            upload=1
        })
    }
    private fun postAuthor(photo:String){
        // Missing "type" or "match_id" extras are sent as empty strings.
        CirclePostApi(currentAct).publishCircle(photo,etComment.text.toString().trim(),if (!intent.hasExtra("type")) "" else intent.getStringExtra("type")!!,if (!intent.hasExtra("match_id")) "" else intent.getStringExtra("match_id")!!,topicId){
            hideLoading()
            SPUtils.getInstance().remove(getSPKey())
            toast("发布成功")
            finish()
        }
    }
    private fun postReporter(photo:String){
        MessageListApi(currentAct).publishReporter(photo,etComment.text.toString().trim(),intent.getStringExtra("reporter_id")!!){
            hideLoading()
            SPUtils.getInstance().remove(getSPKey())
            toast("发布成功")
            finish()
        }
    }
    private fun setTopic(s:String){
        tvTopicHint.isVisible=false
        // Expects "id,name"; the name comes from the second comma-separated part.
        topicId = s.split(",")[0]
        tvTopic.setTextColor(0xFF7F86F6.toInt())
        tvTopic.text = s.split(",")[1]
        imgTopic.setImageResource(R.mipmap.icon_circle_topic_select)
    }
    override fun onDisconnected() {
        hideLoading()
        // The toast shows only when the top activity's string form contains this class name.
        if (ActivityUtils.getTopActivity().toString().contains("CirclePostAct")){
            Toast.makeText(this,"没有网络,发送失败",Toast.LENGTH_SHORT).show()
        }
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {

    }

    override fun onDestroy() {
        // Pairs with the registration in init.
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroy()
    }
    override fun onEventMessage(event: EventBean) {
        super.onEventMessage(event)
        // A topic chosen elsewhere arrives here as the same "id,name" string.
        if (event.key == "circle_post_topic_select")setTopic(event.value)
    }
    private fun uploadQN(token:String,photos:List<LocalMedia>){
        val keys = ArrayList<String>()
        for(i in  photos.indices){
            // In add mode, the loop stops once the placeholder is gone, meaning six photos are
            // already held.
            if (!isSelect && list.lastOrNull()?.path != "add") break
            val uploadBean = UploadBean()
            var aleatory = ""
            // Each key is a 17-digit millisecond timestamp followed by three random digits, which
            // keeps keys from the same millisecond apart.
            for (i in 0..2){
                val value = (Math.random()*10).toInt()
                aleatory += value.toString()
            }
            val format = SimpleDateFormat("yyyyMMddHHmmssSSS")
            val key =format.format(Date())+aleatory
            uploadBean.progress = 0
            uploadBean.key = key
            uploadBean.path = photos[i].path
            keys.add(key)
            // New items go before the placeholder, e.g. [a, add] becomes [a, new, add]; in replace
            // mode they go at the tapped index.
            list.add(if (isSelect) position else list.size-1,uploadBean)
            // Seven items means six photos plus the placeholder, so the placeholder at index 6 is
            // dropped.
            if (!isSelect&&list.size==7)list.removeAt(6)
        }
        adapter.notifyDataSetChanged()
        // keys[i] was built from photos[i] in order, so only photos actually added to the list are
        // uploaded.
        for(i in keys.indices){
            uploadQiNiu.put(
                photos[i].path,keys[i],token,
                { key, info, response ->
                    val url = response?.getString("key") ?: return@put
                    list.find { it.key==key }?.apply {
                        pathQN= url
                        upload = 0
                    }
                    adapter.notifyDataSetChanged() },
                UploadOptions(null,null,false,{ key, percent ->
                    list.find { it.key ==key }?.apply {
                        this.progress = percent.toInt()
                    }
                    adapter.notifyDataSetChanged()
                },null))
        }
    }
}
