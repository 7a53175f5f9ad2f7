/*
 * Inflates the login-select layout into mView, binds its views with ButterKnife and routes every
 * listed click through one switch. The login rows check the agreement box, and the label and
 * bottom row toggle it. The two agreement links open AboutAgreementActivity, and close finishes
 * the host.
 */
package com.by.yuquan.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.myselft.AboutAgreementActivity;

/**
 * Login select: phone or WeChat login behind the agreement check box.
 */
public class MyLoginSelectFragment extends BaseFragment {

    @BindView(R.id.iv_bg)
    public ImageView ivBg;
    @BindView(R.id.iv_logo)
    public ImageView ivLogo;
    @BindView(R.id.rl_phone_login)
    public RelativeLayout rlPhoneLogin;
    @BindView(R.id.rl_wx_login)
    public RelativeLayout rlWxLogin;
    @BindView(R.id.cb_login_check)
    public CheckBox cbLoginCheck;
    @BindView(R.id.tv_login_check)
    public TextView tvLoginCheck;
    @BindView(R.id.tv_yhxy)
    public TextView tvYhxy;
    @BindView(R.id.tv_ysxy)
    public TextView tvYsxy;
    @BindView(R.id.tv_login_bottom_text)
    public TextView tvLoginBottomText;
    @BindView(R.id.other_login_layout)
    public LinearLayout other_login_layout;
    @BindView(R.id.ll_login_bottom)
    public LinearLayout ll_login_bottom;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout params are not applied.
        mView = inflater.inflate(R.layout.fragment_login_select, null);
        // Stored in unbinder so BaseFragment.onDestroyView releases the bindings.
        unbinder = ButterKnife.bind(this, mView);
        // Must come after mView is set, since setTitleName searches mView.
        setTitleName("登录");
        return mView;
    }

    /**
     * iv_close has no bound field and is reached only through this annotation.
     */
    @OnClick({R.id.rl_phone_login, R.id.rl_wx_login, R.id.cb_login_check, R.id.tv_login_check, R.id.tv_yhxy,
            R.id.tv_ysxy, R.id.ll_login_bottom, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_phone_login:
            case R.id.rl_wx_login:
                // With the box unchecked, both login rows only show a centred toast.
                if (!cbLoginCheck.isChecked()) {
                    ToastUtils.showCenter(getContext(), "请先阅读并同意用户协议和隐私政策");
                }
                break;
            case R.id.tv_login_check:
            case R.id.ll_login_bottom:
                // Lets a tap on the label text or the bottom row change the box, just as a tap on
                // the box itself would.
                cbLoginCheck.toggle();
                break;
            case R.id.tv_yhxy:
            case R.id.tv_ysxy:
                Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
                // Sends the type as a String, matching AboutAgreementActivity: the user-agreement
                // link gets "2" and the privacy link gets "1".
                intent.putExtra("type", view.getId() == R.id.tv_yhxy ? "2" : "1");
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
        }
    }
}
