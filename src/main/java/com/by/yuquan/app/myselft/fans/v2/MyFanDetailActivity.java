/*
 * Shows one fan's profile, identified by the int extra uid. onCreate binds the views and calls
 * dealData, which reads the uid, creates a Handler on the main thread and calls requestData.
 * requestData asks MySelfService.userTeamInfo for the fan; on success it posts a runnable through
 * the Handler that fills the views from the response's data map and its nested userInfo map.
 * Absent phone, invite code and WeChat values are shown as placeholder texts. onViewClicked copies
 * one of those three values to the clipboard unless it shows its placeholder, and the close button
 * finishes the activity.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyFanDetailActivity extends BaseActivity {

    @BindView(R.id.tv_userName)
    TextView tvUserName;
    @BindView(R.id.tv_userId)
    TextView tvUserId;
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;
    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;
    @BindView(R.id.riv_img)
    RoundImageView rivImg;
    /**
     * Created in dealData on the thread running onCreate, which is the main thread, so runnables
     * posted to it from the load callback touch the views there.
     */
    private Handler handler;
    /**
     * Read once from the launching intent; it is used both as the request key and for the UID
     * label.
     */
    private int uid;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        // Binding must follow setContentView because the bound views are looked up in the inflated
        // layout, and dealData comes last because the response writes into those views.
        unbinder = ButterKnife.bind(this);
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        Intent intent = getIntent();
        // getExtras returns null for an intent with no extras, and the getInt call below would
        // then throw; a present bundle without the uid key yields 0. MyFansListFragment supplies
        // uid as an int extra.
        Bundle extras = intent.getExtras();
        uid = extras.getInt("uid");
        requestData();
    }

    private void requestData() {
        // Only the success callback changes the screen; the listener is passed wrapped together
        // with this activity.
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            //处理返回结果
                            HashMap data = (HashMap) response.get("data");
                            // A null or empty data map leaves every view as the layout set it.
                            if(data!=null&&data.size()>0){
                                // If userInfo is missing, the first get on it throws, and the
                                // catch ends the update before any view is set.
                                HashMap userInfo = (HashMap) data.get("userInfo");
                                //上月预估收益
                                String moneying = String.valueOf(data.get("moneying"));
                                //累计预估收益
                                String moneyed = String.valueOf(data.get("moneyed"));
                                tvUserName.setText(String.valueOf(userInfo.get("nickname")));
                                // Built from the requested uid, not from the response; uid 123
                                // shows (UID:123).
                                tvUserId.setText("(UID:" + uid + ")");
                                // Mobile, invite code and WeChat number each fall back to a
                                // placeholder when the value is null or its text is empty. The
                                // copy cases in onViewClicked compare against these same
                                // placeholder strings, so the two places must be changed together.
                                tvPhoneNumValue.setText(userInfo.get("mobile")==null||TextUtils.isEmpty(String.valueOf(userInfo.get("mobile")))?"未填写":String.valueOf(userInfo.get("mobile")));
                                tvInviteIdValue.setText(userInfo.get("invite_code")==null||TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code")))?"未绑定":String.valueOf(userInfo.get("invite_code")));
                                tvWxNumValue.setText(userInfo.get("wx_number")==null||TextUtils.isEmpty(String.valueOf(userInfo.get("wx_number")))?"未填写":String.valueOf(userInfo.get("wx_number")));
                                // 图片
                                String img = String.valueOf(userInfo.get("avatar"));
                                // Loads the avatar into the round image at 200x200. A
                                // one-tenth-size thumbnail is shown first, and the logo is shown
                                // if the model is null or the load fails.
                                Glide.with(MyFanDetailActivity.this)
                                        .load(img)
                                        .fallback(R.mipmap.logo)
                                        .error(R.mipmap.logo)
                                        .override(200, 200)
                                        .thumbnail(0.1f)
                                        .into(rivImg);
                                // Both profit values are shown exactly as their text form in the
                                // response, with no formatting.
                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);
                                //创建时间
                                String createTime = DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))), DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // If created_at is absent or not a plain integer, Long.valueOf above
                                // throws, and the catch leaves the register time empty.
                                tvRegisterTime.setText(TextUtils.isEmpty(createTime)?"":"注册时间："+createTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
            @Override
            public void fail(HashMap response) {

            }
        }, this));
    }

    /**
     * 点击事件
     * @param view 事件对象
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * 事件
     * @param view 对象
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum,R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                //复制邀请码ID
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String trim = tvInviteIdValue.getText().toString().trim();
                // The invite code view shows 未绑定 when there is no code, so that text, like an
                // empty one, means there is nothing to copy.
                if("未绑定".equals(trim)||TextUtils.isEmpty(trim)){
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else{
                    // The value is put on the system clipboard as plain text under the label text,
                    // replacing what was there.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", trim));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                //复制微信号
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                String trimWx = tvWxNumValue.getText().toString().trim();
                // The WeChat view uses the placeholder 未填写, which differs from the invite code's.
                if("未填写".equals(trimWx)||TextUtils.isEmpty(trimWx)){
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else{
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", trimWx));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                //复制手机号
                String trimPhone = tvPhoneNumValue.getText().toString().trim();
                if("未填写".equals(trimPhone)||TextUtils.isEmpty(trimPhone)){
                    Toast toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }else{
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("text", trimPhone));
                    Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                }
                break;
            case R.id.iv_close:
                //关闭
                finish();
                break;
        }
    }
}
