/*
 * Shows customer-service hours and the contact ID, lets the user copy that ID and open the app
 * with package com.tencent.mm, and hides a prompt panel. After the view exists, it builds a
 * Handler and then requests the service info from MySelfService. The success callback posts the
 * response's data map to the handler, which fills the time and ID labels. The copy actions read
 * the ID label at tap time, so before the request succeeds they copy the layout's initial text.
 */
package com.by.yuquan.app.myselft;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {

    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initHandler must run before initData, because the request's success callback sends to
        // handler and would otherwise hit a null field.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    /***
     * 复制
     */
    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        copyAndGoWx();
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        // The panel is hidden even if opening the other app failed, since copyAndGoWx catches its
        // own errors.
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        // The clip label is "text". The copied value is the current text of service_weixin, which
        // is the wechat value from the server once that has loaded.
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("text", service_weixin.getText().toString());
        clipboardManager.setPrimaryClip(clipData);
        try {
            Intent intent = new Intent();
            // Names the launcher activity of package com.tencent.mm explicitly. If that app is
            // absent, startActivity throws ActivityNotFoundException, which is caught below to
            // show a centered toast; the copied text stays on the clipboard either way.
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showCenter(getContext(), "打开微信失败");
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only what == 0 is handled, and obj must then be the HashMap posted by initData.
                // Missing keys become the string "null" through String.valueOf. For example,
                // openday "Mon-Fri" and opentime "9:00-18:00" give "服务时间：Mon-Fri 9:00-18:00".
                if (msg.what == 0) {

                    HashMap hashMap = (HashMap) msg.obj;
                    String openday = String.valueOf(hashMap.get("openday"));
                    String opentime = String.valueOf(hashMap.get("opentime"));
                    String wechat = String.valueOf(hashMap.get("wechat"));
                    service_time.setText("服务时间：" + openday + " " + opentime);
                    service_weixin.setText(wechat);
                }
                return false;
            }
        });
    }

    private Handler handler;

    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // A response without data posts nothing, and fail is empty, so in both cases the
                // labels keep their layout text.
                if (result.get("data") != null) {
                    Message message = new Message();
                    message.what = 0;
                    message.obj = result.get("data");
                    // Posting through the handler moves the label updates onto the UI thread the
                    // handler was created on, whatever thread calls success.
                    handler.sendMessage(message);
                }
            }

            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }

}
