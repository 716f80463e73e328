/*
 * Runs the expert sign-up form: it loads the user's current application status, lets them pick and
 * upload images, and submits the application. initData asks the server for the status; viewSuccess
 * either locks the filled form while under review ("0"), shows the refusal reason over an editable
 * filled form ("2"), or leaves it blank. Each image tap sets imgType, checks storage permission,
 * opens PictureSelector, and onActivityResult uploads the chosen file. viewSuccess then uses
 * imgType to decide which URL field and ImageView the upload reply belongs to. The upload reply
 * for the ID front also triggers OCR, which fills the name and ID number. A successful submit
 * posts a refresh event and closes the screen.
 */
package com.obsarix.butterfly.activity.mine.expert;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.activity.web.WebViewActivity;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.ExpertIdCardOCRBean;
import com.obsarix.butterfly.bean.ExpertSettledStatusBean;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.UploadImageBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.GlideEngine;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.popup.PermissionContentPopupView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.lxj.xpopup.XPopup;
import com.soli.permissions.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 专家入驻申请页面
 */
public class ExpertApplicationActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {

    private static final String TAG = "ExpertApplicationActivity";

    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.tv_media_protocol)
    TextView tv_media_protocol;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.iv_id_card_font)
    ImageView iv_id_card_font;
    @BindView(R.id.iv_id_card_before)
    ImageView iv_id_card_before;
    @BindView(R.id.iv_expert_certificate)
    ImageView iv_expert_certificate;
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.tv_column_right)
    TextView tv_column_right;
    @BindView(R.id.iv_column_right)
    ImageView iv_column_right;
    @BindView(R.id.rl_column_top)
    RelativeLayout rl_column_top;
    @BindView(R.id.ll_agree_agreement)
    LinearLayout ll_agree_agreement;
    @BindView(R.id.iv_agree)
    ImageView iv_agree;
    @BindView(R.id.rl_upload_head)
    RelativeLayout rl_upload_head;//上传头像
    @BindView(R.id.head_img)
    ImageView head_img;//头像
    @BindView(R.id.name_input)
    EditText name_input;//专家昵称
    @BindView(R.id.introduce_input)
    EditText introduce_input;//专家介绍
    @BindView(R.id.edit_id_card_name)
    EditText edit_id_card_name;//身份证名字
    @BindView(R.id.edit_id_card_id)
    EditText edit_id_card_id;//身份证号
    @BindView(R.id.phone_input)
    EditText phone_input;//手机号
    /**
     * Each of the three strength checkboxes adds or removes its own digit ("1", "2", "3") in types
     * through the listeners set in initLinster. setExpertStrongPointTypeShow also sets them.
     */
    @BindView(R.id.rb_1)
    CheckBox rb_1;
    @BindView(R.id.rb_2)
    CheckBox rb_2;
    @BindView(R.id.rb_3)
    CheckBox rb_3;

    /**
     * viewSuccess sets the visibility of these containers from the review status in the server
     * reply.
     */
    @BindView(R.id.ll_data_submit)
    LinearLayout ll_data_submit;
    @BindView(R.id.ll_under_review1)
    LinearLayout ll_under_review1;
    @BindView(R.id.ll_under_review2)
    LinearLayout ll_under_review2;
    /**
     * Shows refuse_content from the status reply when the application was rejected (status "2").
     */
    @BindView(R.id.tv_review_faild)
    TextView tv_review_faild;

    /**
     * Holds the digits of the checked strength boxes. initView seeds "1", and
     * setExpertStrongPointType turns the current set into the field code.
     */
    private List<String> types = new ArrayList<>();
    /**
     * Starts as "FB" to match the seeded types entry and changes only when setExpertStrongPointType
     * runs, which happens only after a checkbox state changes. It becomes "" when no box is checked.
     */
    private String expertStrongPointType = "FB";//由rb_1/rb_2/rb_3的勾选组合得出
    /**
     * These four URLs come either from upload replies or from the status reply. Submit refuses to
     * send unless avatar_url and screenshot are non-empty.
     */
    private String avatar_url;//头像
    private String front_url;//身份证正面
    private String back_url;//身份证背面
    private String screenshot;//入驻平台证明截图

    /**
     * Local path of the last picked file. onActivityResult sets it and hands it to
     * requestUploadImage.
     */
    private String compressPath;
    /**
     * 1:头像选择
     * 2:身份证正面
     * 3:身份证背面
     * 4:入驻申请截图
     */
    private int imgType = 1;

    /**
     * 是否同意自媒体协议
     */
    private boolean isSelect = true;

    /**
     * Supplies the presenter for the base class; every request below goes through mPresenter.
     */
    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected void initView() {
        // Binding has to come first, because the lines below use the bound views.
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("专家入驻");
        // The seed matches the initial "FB" code, so the list and the code agree before any box
        // changes.
        types.add("1");
        initLinster();
    }

    /**
     * The three listeners follow the same pattern: update types, then recompute the field code.
     * Because they fire on every checked-state change, programmatic setChecked calls also update
     * the code.
     */
    private void initLinster() {
        rb_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    types.add("1");
                } else {
                    // List.remove(Object) drops only the first matching "1", so one uncheck undoes
                    // one add.
                    types.remove("1");
                }
                setExpertStrongPointType();
            }
        });
        rb_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    types.add("2");
                } else {
                    types.remove("2");
                }
                setExpertStrongPointType();
            }
        });
        rb_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    types.add("3");
                } else {
                    types.remove("3");
                }
                setExpertStrongPointType();
            }
        });
    }

    /**
     * Maps the set of checked digits to the server's field code, testing the three-box case first
     * and then the pairs, so a larger combination is never taken for a subset. Example: boxes 1
     * and 3 checked gives types containing "1" and "3". The all-three and 1+2 tests fail, 1+3
     * matches, and the code becomes "FNG". An empty list gives "".
     */
    private void setExpertStrongPointType() {
        if (types.contains("1") && types.contains("2") && types.contains("3")) {
            expertStrongPointType = "AAA";
        } else if (types.contains("1") && types.contains("2")) {
            expertStrongPointType = "AA";
        } else if (types.contains("1") && types.contains("3")) {
            expertStrongPointType = "FNG";
        } else if (types.contains("2") && types.contains("3")) {
            expertStrongPointType = "BNG";
        } else if (types.contains("1")) {
            expertStrongPointType = "FB";
        } else if (types.contains("2")) {
            expertStrongPointType = "BB";
        } else if (types.contains("3")) {
            expertStrongPointType = "NG";
        } else {
            expertStrongPointType = "";
        }
    }

    /**
     * Reverses setExpertStrongPointType: it sets the three boxes from a field code, and their
     * listeners then rebuild types and the code. A value that matches none of the seven codes
     * leaves the boxes as they are.
     */
    private void setExpertStrongPointTypeShow(String type) {
        if (type.equals("FB")) {
            rb_1.setChecked(true);
            rb_2.setChecked(false);
            rb_3.setChecked(false);
        }
        if (type.equals("BB")) {
            rb_1.setChecked(false);
            rb_2.setChecked(true);
            rb_3.setChecked(false);
        }
        if (type.equals("AA")) {
            rb_1.setChecked(true);
            rb_2.setChecked(true);
            rb_3.setChecked(false);
        }
        if (type.equals("NG")) {
            rb_1.setChecked(false);
            rb_2.setChecked(false);
            rb_3.setChecked(true);
        }
        if (type.equals("FNG")) {
            rb_1.setChecked(true);
            rb_2.setChecked(false);
            rb_3.setChecked(true);
        }
        if (type.equals("BNG")) {
            rb_1.setChecked(false);
            rb_2.setChecked(true);
            rb_3.setChecked(true);
        }
        if (type.equals("AAA")) {
            rb_1.setChecked(true);
            rb_2.setChecked(true);
            rb_3.setChecked(true);
        }
    }

    @Override
    protected void initData() {
        // The status is the only request at start-up; its reply fills or locks the form in
        // viewSuccess.
        requestExpertSettledStatus();
    }

    //请求专家入驻操作状态
    private void requestExpertSettledStatus() {
        // The reply reaches viewSuccess as an ExpertSettledStatusBean.
        mPresenter.postPresenter("set/v1/expert/settleStatus", ExpertSettledStatusBean.class);

    }

    //提交专家入驻申请
    private void requestExpertSettled() {
        // The raw TreeMap keeps its keys in sorted order. The text values are read from the inputs
        // at send time, and the reply comes back as a plain BaseBean.
        TreeMap treeMap = new TreeMap();
        treeMap.put("avatar_url", avatar_url);
        treeMap.put("name", name_input.getText().toString());
        treeMap.put("field", expertStrongPointType);
        treeMap.put("introduce", introduce_input.getText().toString());
        treeMap.put("screenshot", screenshot);
        treeMap.put("contact", phone_input.getText().toString());
        mPresenter.postPresenter("set/v1/expert/settled", treeMap, BaseBean.class);

    }

    ///上传图片
    private void requestUploadImage(File file) {
        // The reply is an UploadImageBean whose data is the stored URL; viewSuccess uses imgType
        // to pick its slot.
        mPresenter.uploadAvatar("set/v1/uploadImage", file, UploadImageBean.class);
    }

    //身份证OCR识别
    private void requestIdCardOCR(String front_url) {
        // Sends the uploaded front-side URL; the reply fills the ID name and number inputs.
        TreeMap treeMap = new TreeMap();
        treeMap.put("front_url", front_url);
        mPresenter.postPresenter("set/v1/expert/ocr", treeMap, ExpertIdCardOCRBean.class);

    }

    //点击监听
    @OnClick({R.id.btn_submit, R.id.tv_media_protocol, R.id.rl_back, R.id.rl_upload_head, R.id.iv_id_card_font, R.id.iv_id_card_before, R.id.ll_agree_agreement, R.id.iv_expert_certificate})
    void onBindClick(View view) {
        // Created on every click, but only the image cases use it.
        RxPermissions rxPermissions = new RxPermissions(this);
        switch (view.getId()) {
            case R.id.tv_media_protocol://自媒体协议
                Intent mediaIntent = new Intent(this, WebViewActivity.class);
                // Takes the base address from the butterfly.server system property, uses the
                // built-in default when that property is not set, and appends the page path.
                mediaIntent.putExtra("url", System.getProperty("butterfly.server", "https://api.sports-host.example/") + "xieyi/zmt.html").putExtra("title", "自媒体协议");
                startActivity(mediaIntent);
                break;
            case R.id.btn_submit: //提交数据
                // isCanClick comes from the base class; when it reports false, the tap does
                // nothing.
                if (!isCanClick()) return;
                // The checks run in order and stop at the first failure with a toast, so the user
                // sees one missing item at a time.
                if (!isSelect) {
                    ToastUtil.showShort("请阅读并同意《自媒体协议》");
                    return;
                }
                if (TextUtils.isEmpty(avatar_url)) {
                    ToastUtil.showShort("请上传头像");
                    return;
                }
                if (TextUtils.isEmpty(name_input.getText().toString())) {
                    ToastUtil.showShort("请输入专家昵称");
                    return;
                }
                if (TextUtils.isEmpty(introduce_input.getText().toString())) {
                    ToastUtil.showShort("请输入输入专家介绍");
                    return;
                }
                if (TextUtils.isEmpty(screenshot)) {
                    ToastUtil.showShort("请上传入驻平台证明截图");
                    return;
                }
                if (TextUtils.isEmpty(phone_input.getText().toString())) {
                    ToastUtil.showShort("请输入正确手机号");
                    return;
                }

                // Shown before the request; viewSuccess and viewFaild both dismiss it.
                progressDialog.show();
                requestExpertSettled();
                break;
            case R.id.rl_upload_head: //上传头像

                // A popup is shown only when neither permission is held; either one alone lets the
                // picker open. From API 33 the read check uses READ_MEDIA_IMAGES instead of
                // READ_EXTERNAL_STORAGE.
                boolean isGrantedWriteStorage = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isGrantedReadStorage = rxPermissions.isGranted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!isGrantedWriteStorage && !isGrantedReadStorage) {
                    applyForPermission();
                    return;
                }
                // The slot must be set before the picker opens, because the upload reply is routed
                // by it.
                imgType = 1;
                initPictureSelect();
                break;
            case R.id.iv_id_card_font: //身份证正面
                boolean isGrantedWriteStorage1 = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isGrantedReadStorage1 = rxPermissions.isGranted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!isGrantedWriteStorage1 && !isGrantedReadStorage1) {
                    applyForPermission();
                    return;
                }
                imgType = 2;
                initPictureSelect();
                break;
            case R.id.iv_id_card_before: //身份证反面
                boolean isGrantedWriteStorage2 = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isGrantedReadStorage2 = rxPermissions.isGranted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!isGrantedWriteStorage2 && !isGrantedReadStorage2) {
                    applyForPermission();
                    return;
                }
                imgType = 3;
                initPictureSelect();
                break;
            case R.id.iv_expert_certificate: //入驻平台证明截图
                boolean isGrantedWriteStorage3 = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean isGrantedReadStorage3 = rxPermissions.isGranted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
                if (!isGrantedWriteStorage3 && !isGrantedReadStorage3) {
                    applyForPermission();
                    return;
                }
                imgType = 4;
                initPictureSelect();
                break;
            case R.id.ll_agree_agreement: //同意协议
                // Swaps the icon to the opposite state, then flips the flag, so the icon and
                // isSelect stay in step.
                if (isSelect) {
                    iv_agree.setBackground(getResources().getDrawable(R.mipmap.ic_unselect1));
                } else {
                    iv_agree.setBackground(getResources().getDrawable(R.mipmap.ic_select1));
                }
                isSelect = !isSelect;
                break;
            case R.id.rl_back: //返回
                finish();
                break;
        }

    }

    private void initPictureSelect() {
        // Opens the gallery in single-selection mode, with camera, crop and compression turned on.
        // The result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(ExpertApplicationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .isCompress(true)// 是否压缩 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * 成功
     *
     * @param data
     */
    @Override
    public void viewSuccess(Object data, String message) {
        // Called for every successful reply type, so the dialog is closed whichever request
        // finished.
        progressDialog.dismiss();
        if (data instanceof ExpertSettledStatusBean) { //专家入驻申请状态
            ExpertSettledStatusBean expertSettledStatusBean = (ExpertSettledStatusBean) data;
            // A reply with no data leaves the form blank and editable, as for a new applicant.
            if (expertSettledStatusBean.data == null) return;
            // Under review: the submit area is hidden, every input and image tap is disabled, and
            // the form is filled from the stored application.
            if (expertSettledStatusBean.data.status.equals("0")) {//审批中状态
                // INVISIBLE rather than GONE keeps the space the submit area took in the layout.
                ll_data_submit.setVisibility(View.INVISIBLE);
                ll_under_review1.setVisibility(View.VISIBLE);
                rl_upload_head.setEnabled(false);
                name_input.setEnabled(false);
                rb_1.setEnabled(false);
                rb_2.setEnabled(false);
                rb_3.setEnabled(false);
                introduce_input.setEnabled(false);
                iv_id_card_font.setEnabled(false);
                iv_id_card_before.setEnabled(false);
                edit_id_card_name.setEnabled(false);
                edit_id_card_id.setEnabled(false);
                iv_expert_certificate.setEnabled(false);
                phone_input.setEnabled(false);
                name_input.setText(expertSettledStatusBean.data.name);
                // setChecked still works on disabled boxes and fires their listeners, so
                // expertStrongPointType follows the stored field here too.
                setExpertStrongPointTypeShow(expertSettledStatusBean.data.field);
                introduce_input.setText(expertSettledStatusBean.data.introduce);
                edit_id_card_name.setText(expertSettledStatusBean.data.full_name);
                edit_id_card_id.setText(expertSettledStatusBean.data.id_card);
                phone_input.setText(expertSettledStatusBean.data.contact);
                // The stored URLs are kept in the fields as well as displayed, so they are present
                // if the form is submitted.
                avatar_url = expertSettledStatusBean.data.avatar_url;
                front_url = expertSettledStatusBean.data.front_url;
                back_url = expertSettledStatusBean.data.back_url;
                screenshot = expertSettledStatusBean.data.screenshot;
                displayCircleFromWeb(avatar_url, head_img);
                displayFromWeb(front_url, iv_id_card_font);
                displayFromWeb(back_url, iv_id_card_before);
                displayFromWeb(screenshot, iv_expert_certificate);
            } else if (expertSettledStatusBean.data.status.equals("2")) {//不通过状态
                ll_under_review2.setVisibility(View.VISIBLE);
                tv_review_faild.setText(expertSettledStatusBean.data.refuse_content);
                name_input.setText(expertSettledStatusBean.data.name);
                setExpertStrongPointTypeShow(expertSettledStatusBean.data.field);
                introduce_input.setText(expertSettledStatusBean.data.introduce);
                edit_id_card_name.setText(expertSettledStatusBean.data.full_name);
                edit_id_card_id.setText(expertSettledStatusBean.data.id_card);
                phone_input.setText(expertSettledStatusBean.data.contact);
                avatar_url = expertSettledStatusBean.data.avatar_url;
                front_url = expertSettledStatusBean.data.front_url;
                back_url = expertSettledStatusBean.data.back_url;
                screenshot = expertSettledStatusBean.data.screenshot;
                displayCircleFromWeb(avatar_url, head_img);
                displayFromWeb(front_url, iv_id_card_font);
                displayFromWeb(back_url, iv_id_card_before);
                displayFromWeb(screenshot, iv_expert_certificate);
            }

        } else if (data instanceof UploadImageBean) {//上传图片结果
            // Example: tapping the ID front sets imgType to 2. The reply lands in front_url, is
            // shown, and starts OCR.
            UploadImageBean uploadImageBean = (UploadImageBean) data;
            if (imgType == 1) {//头像
                avatar_url = uploadImageBean.data;
                displayCircleFromWeb(avatar_url, head_img);
            } else if (imgType == 2) {//正面图片
                front_url = uploadImageBean.data;
                displayFromWeb(front_url, iv_id_card_font);
                // Only the front side is sent for OCR; the back is just stored and shown.
                requestIdCardOCR(front_url);//身份证OCR识别
            } else if (imgType == 3) {//身份背面
                back_url = uploadImageBean.data;
                displayFromWeb(back_url, iv_id_card_before);
            } else {
                screenshot = uploadImageBean.data;
                displayFromWeb(screenshot, iv_expert_certificate);
            }

        } else if (data instanceof ExpertIdCardOCRBean) {//身份证OCR识别
            ExpertIdCardOCRBean idCardOCRBean = (ExpertIdCardOCRBean) data;
            // The OCR values overwrite whatever the user typed in these two inputs.
            edit_id_card_name.setText(idCardOCRBean.data.full_name);
            edit_id_card_id.setText(idCardOCRBean.data.id_card);
        } else if (data instanceof BaseBean) {
            // Checked after the specific bean types, so this branch handles the submit reply. It
            // toasts the message, posts "login_refresh" on EventBus, then closes the screen.
            BaseBean baseBean = (BaseBean) data;
            ToastUtil.showShort(baseBean.msg);
            EventBus.getDefault().post(new MessageEventBean("login_refresh"));
            finish();
        }
    }


    /**
     * 失败
     *
     * @param message
     */
    @Override
    public void viewFaild(Object data, String message) {
        // Only a BaseBean failure gets a toast; other failures just close the dialog.
        progressDialog.dismiss();
        if (data instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) data;
            ToastUtil.showShort(baseBean.msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (result not OK) uploads nothing and leaves imgType and compressPath
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i(TAG, "是否压缩:" + media.isCompressed());
                        Log.i(TAG, "压缩:" + media.getCompressPath());
                        Log.i(TAG, "原图:" + media.getPath());
                        Log.i(TAG, "绝对路径:" + media.getRealPath());
                        Log.i(TAG, "是否裁剪:" + media.isCut());
                        Log.i(TAG, "裁剪:" + media.getCutPath());
                        Log.i(TAG, "是否开启原图:" + media.isOriginal());
                        Log.i(TAG, "原图路径:" + media.getOriginalPath());
                        Log.i(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                        Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                        Log.i(TAG, "Size: " + media.getSize());
                        // Prefers the compressed file, then the cropped file, then the real path.
                        // Example: no compress path and isCut true gives getCutPath(). With
                        // several items, the last one wins.
                        compressPath = media.getCompressPath() != null ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getRealPath());
                    }
                    // One upload per pick; the reply returns through viewSuccess as an
                    // UploadImageBean.
                    requestUploadImage(new File(compressPath));
                    break;
            }
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_expert_application;
    }

    /**
     * Together with getSizeInDp, this answers the base activity's screen-adaptation queries: not
     * width-based, with 812 dp as the design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 812;
    }

    /**
     * Skipping the memory cache makes each call reload instead of reusing a bitmap held in memory.
     * Center-crop fills the whole view.
     */
    public void displayFromWeb(String url, ImageView imageView) {
        Glide.with(this).load(url).skipMemoryCache(true).dontAnimate().centerCrop()
                .into(imageView);
    }

    /**
     * Crops the loaded image to a circle through CircleTransform; used only for the avatar.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .into(imageView);
    }

    //存储/相机权限说明弹窗
    private void applyForPermission() {
        // The explanation popup cannot be closed by an outside touch or the back key, so it ends
        // only through its own buttons. Confirm moves on to the system permission request.
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PermissionContentPopupView(this, "”蝴蝶体育“想访问你的存储/相机权限",
                        "请点击【下一步】并允许访问存储/相机权限，用户入驻申请上传凭证及修改头像等功能的使用", new PermissionContentPopupView.CallBack() {
                    @Override
                    public void confirm() {
                        requestCameraPermission();
                    }
                }))
                .show();
    }

    private void requestCameraPermission() {
        final RxPermissions rxPermissions = new RxPermissions(ExpertApplicationActivity.this);
        List<String> permissions = new ArrayList<>();
        // The list depends on the API level: below Q it asks for write and read; Q to S read only;
        // 33 the three media permissions; above 33 also READ_MEDIA_VISUAL_USER_SELECTED.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
                permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO);
                permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            }
        }

        rxPermissions.request(permissions.toArray(new String[0]))
                .subscribe(granted -> {
                    // RxPermissions reports true only when every requested permission is granted.
                    // Above API 33, partial photo access (visual user selected) also counts as
                    // enough to open the picker.
                    if (granted || (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
                            && rxPermissions.isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED))) {
                        // Opens the picker after a 1000 ms delay instead of at once.
                        new Handler().postDelayed(ExpertApplicationActivity.this::initPictureSelect, 1000);
                    } else {
                        ToastUtil.showLong("未授权权限，部分功能不能使用");
                    }
                });

    }
}
