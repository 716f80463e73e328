/*
 * Shows the avatar and name that the launching screen passes in, and lets the user change either
 * one. An avatar change runs a permission check, then an optional explanation popup and a
 * permission request, then the image picker. The picker's result is uploaded in onActivityResult,
 * the returned URL is sent to updateAvatarImage, and that reply redraws the avatar. A name change
 * goes through a popup to updateUsername. Every reply returns through viewSuccess, which tells the
 * steps apart by the reply's class, and both successful changes post a login_refresh event on
 * EventBus.
 */
package com.obsarix.butterfly.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obsarix.butterfly.R;
import com.obsarix.butterfly.base.BaseBean;
import com.obsarix.butterfly.base.BaseMVPActivity;
import com.obsarix.butterfly.bean.MessageEventBean;
import com.obsarix.butterfly.bean.UpdateHeadIconBean;
import com.obsarix.butterfly.bean.UploadImageBean;
import com.obsarix.butterfly.bean.UserInfoBean;
import com.obsarix.butterfly.mvp.Contract;
import com.obsarix.butterfly.mvp.Presenter;
import com.obsarix.butterfly.utils.CircleTransform;
import com.obsarix.butterfly.utils.GlideEngine;
import com.obsarix.butterfly.utils.ToastUtil;
import com.obsarix.butterfly.widght.popup.PermissionContentPopupView;
import com.obsarix.butterfly.widght.popup.UpdateNicknamePopupView;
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

public class UserInformationActivity extends BaseMVPActivity<Contract.View, Presenter> implements Contract.View {
    private static final String TAG = "UserInformationActivity";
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
    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.rl_update_head)
    RelativeLayout rl_update_head;
    @BindView(R.id.rl_update_nickname)
    RelativeLayout rl_update_nickname;

    /**
     * Profile passed in as a Serializable extra; initData closes the screen when it is absent.
     */
    private UserInfoBean.DataBean userInfoBean;
    /**
     * Path of the picked image. onActivityResult sets it and reads it right after to build the
     * upload file.
     */
    private String compressPath;
    /**
     * Name typed in the popup, kept until the update reply so the label can show it. It is set
     * even when the input is empty.
     */
    private String mNickname;

    @Override
    public float getSizeInDp() {
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected Presenter initPresenter() {
        return new Presenter();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_user_information;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        setTranslucentStatus();
        setStatusBarFontDark(true);
        tv_column_title.setText("个人资料");
    }

    @Override
    protected void initData() {
        // Closes the base class's progress dialog first; opening this screen sends no request.
        progressDialog.dismiss();
        Intent intent = getIntent();
        userInfoBean = (UserInfoBean.DataBean) intent.getSerializableExtra("userInfoBean");
        // Without the extra there is nothing to show, so the screen closes and the setup below is
        // skipped.
        if (userInfoBean == null) {
            finish();
            return;
        }
        displayCircleFromWeb(userInfoBean.avatar_url, iv_head_img);
        tv_user_name.setText(userInfoBean.name);

    }

    @OnClick(value = {R.id.rl_back, R.id.rl_update_head, R.id.rl_update_nickname})
    void onBindClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_update_head:
                RxPermissions rxPermissions = new RxPermissions(this);
                // The picker opens directly if any one of these is held: write storage, read
                // storage, or read media images on Android 13 and later. Otherwise the user first
                // sees an explanation popup.
                if (rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && rxPermissions.isGranted(Manifest.permission.READ_MEDIA_IMAGES))) {
                    initPictureSelect();
                } else {
                    applyForPermission();
                }
                break;
            case R.id.rl_update_nickname:
                new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new UpdateNicknamePopupView(this, userInfoBean.name, new UpdateNicknamePopupView.CallBack() {
                            @Override
                            public void confirm(String nickname) {
                                mNickname = nickname;
                                // An empty name is rejected with a toast and no request is sent.
                                if (TextUtils.isEmpty(nickname)) {
                                    ToastUtil.showShort("请输入昵称");
                                } else {
                                    requestUpdateNickName(nickname);
                                }
                            }
                        })).show();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the permission list for the running Android version. Below 13 it asks for read
     * external storage, on 13 for read media images, and above 13 also for partial visual access.
     * Camera is added in every case, and all are requested together.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU/*Android13*/) {
            permissions.add( Manifest.permission.READ_EXTERNAL_STORAGE);
            //存储权限
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU/*Android13*/) {
            permissions.add( Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            //系统版本为 Android14 及以上时
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }
        permissions.add(Manifest.permission.CAMERA);
        rxPermissions.request(permissions.toArray(new String[0]))
                .subscribe(granted -> {
                    // Besides a full grant, Android 14 and later is accepted when selected-photos
                    // access and the camera are both granted. This way a user who chose limited
                    // photo access still reaches the picker.
                    if (granted || (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU
                            && rxPermissions.isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                            && rxPermissions.isGranted(Manifest.permission.CAMERA))) {
                        // The picker opens after a delay of 1000 ms.
                        new Handler().postDelayed(this::initPictureSelect, 1000);
                    } else {
                        // Any other outcome shows a toast and leaves the avatar unchanged.
                        ToastUtil.showLong("未授权权限，部分功能不能使用");
                    }
                });
    }

    /**
     * 初始化图片选择器
     */
    private void initPictureSelect() {
        // Launches the selector with CHOOSE_REQUEST, and the chosen image returns in
        // onActivityResult. Crop and compression run inside the selector, so the result may carry
        // a cropped or compressed path.
        PictureSelector.create(UserInformationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .maxSelectNum(9)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .renameCompressFile(System.currentTimeMillis() + ".jpg")
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isSingleDirectReturn(false)//单选并返回
                .isPreviewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(true)// 是否裁剪
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isCompress(true)// 是否压缩
                .compressQuality(80)// 图片压缩后输出质量 int
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void requestUpdateNickName(String nickname) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Sent under the key username. The reply arrives as a BaseBean, and viewSuccess then shows
        // the name saved in mNickname.
        params.put("username", nickname);
        mPresenter.postPresenter("personal/v1/updateUsername", params, BaseBean.class);
    }

    private void requestUploadImage(File file) {
        // First step of an avatar change: viewSuccess passes the returned data on to
        // requestUpdateHeadIcon.
        mPresenter.uploadAvatar("set/v1/uploadImage", file, UploadImageBean.class);
    }

    private void requestUpdateHeadIcon(String url) {
        TreeMap<String, Object> params = new TreeMap<>();
        // Second step: the uploaded image's URL is saved as the avatar, and viewSuccess draws the
        // reply's data.
        params.put("image_url", url);
        mPresenter.postPresenter("personal/v1/updateAvatarImage", params, UpdateHeadIconBean.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match forResult in initPictureSelect.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST /*图片*/) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The path is taken per item, so compressPath ends up holding the last item's path.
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
                // Prefers the compressed file, then the cropped one, then the real path. For
                // example, a null compress path with isCut true gives getCutPath().
                compressPath = media.getCompressPath() != null ? media.getCompressPath() : (media.isCut() ? media.getCutPath() : media.getRealPath());
            }
            // Built from the path chosen above and uploaded straight away.
            File compressFile = new File(compressPath);
            requestUploadImage(compressFile);
        }
    }

    @Override
    public void viewSuccess(Object object, String msg) {
        // Reply types are told apart by class: BaseBean is the name update, UploadImageBean is the
        // upload step, and UpdateHeadIconBean is the saved avatar.
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort(baseBean.msg);
            // The label takes the name saved in confirm, not a value from the reply.
            tv_user_name.setText(mNickname);
            // Both profile changes post login_refresh so that subscribers can reload the user
            // data.
            EventBus.getDefault().post(new MessageEventBean("login_refresh"));
        } else if (object instanceof UploadImageBean) {
            UploadImageBean uploadImageBean = (UploadImageBean) object;
            // Chains to the second request with the uploaded image's URL.
            requestUpdateHeadIcon(uploadImageBean.data);
        } else if (object instanceof UpdateHeadIconBean) {
            UpdateHeadIconBean updateHeadIconBean = (UpdateHeadIconBean) object;
            ToastUtil.showShort(updateHeadIconBean.msg);
            displayCircleFromWeb(updateHeadIconBean.data, iv_head_img);
            EventBus.getDefault().post(new MessageEventBean("login_refresh"));
        }
    }

    @Override
    public void viewFaild(Object object, String msg) {
        // Only BaseBean failures show their message; other failure objects are ignored.
        if (object instanceof BaseBean) {
            BaseBean baseBean = (BaseBean) object;
            ToastUtil.showShort(baseBean.msg);
        }
    }

    /**
     * Loads the URL as a circular image, and shows the default head icon if the load fails.
     */
    public void displayCircleFromWeb(String url, ImageView imageView) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleTransform()))
                .error(R.mipmap.ic_head_img)
                .into(imageView);
    }

    /**
     * Explains the storage and camera request before the system dialog appears; confirm starts
     * requestCameraPermission.
     */
    private void applyForPermission() {
        new XPopup.Builder(this)
                .moveUpToKeyboard(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new PermissionContentPopupView(this,
                        "”蝴蝶体育“想访问你的存储/相机权限",
                        "请点击【下一步】并允许访问存储/相机权限，" +
                                "用户入驻申请上传凭证及修改头像等功能的使用",
                        new PermissionContentPopupView.CallBack() {
                            @Override
                            public void confirm() {
                                requestCameraPermission();
                            }
                        })).show();
    }
}
