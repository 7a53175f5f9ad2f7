/*
 * Connects SettingMainActivity to its layout. The constructor finds nineteen views by id and
 * stores them in the activity's fields. It attaches a debouncing click listener to eighteen views,
 * each forwarding to one activity method; only setting_ip's handler passes the clicked view, and
 * the rest take no arguments. Four views are both stored fields and click targets, while the other
 * fourteen click targets are kept only in this binding's view fields. unbind may run once: it
 * clears the activity reference, nulls the nineteen fields and detaches all eighteen listeners.
 */
package com.by.yuquan.app.myselft.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SettingMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means this binding has already been
   * released.
   */
  private SettingMainActivity target;

  /**
   * Each view field below keeps one click target from the constructor so unbind can detach its
   * listener; this one holds right_text_layout.
   */
  private View view2131232030;

  private View view2131230845;

  private View view2131230953;

  private View view2131232273;

  private View view2131230964;

  private View view2131230952;

  private View view2131232272;

  private View view2131231162;

  /**
   * Holds weixNumber_layout, whose clicks go to addWeiNumber.
   */
  private View view2131232926;

  private View view2131231729;

  private View view2131230848;

  private View view2131230847;

  private View view2131231759;

  private View view2131230950;

  private View view2131230949;

  private View view2131232089;

  private View view2131231916;

  /**
   * Holds taobaorenzheng, the last click target wired in the constructor.
   */
  private View view2131232431;

  /**
   * Searches the whole window from its decor view, so setContentView must already have run, or the
   * first required lookup fails.
   */
  @UiThread
  public SettingMainActivity_ViewBinding(SettingMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order. A required id that is missing or of the wrong type stops binding
   * at that point, leaving earlier fields set and later ones null.
   */
  @UiThread
  public SettingMainActivity_ViewBinding(final SettingMainActivity target, View source) {
    this.target = target;

    // Reused for each clicked view: found, cast if it is also a field, saved in its view field,
    // then given a listener before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onEditBtnClick'");
    // castView checks that the found view is a LinearLayout; the quoted text only feeds the error
    // message when the lookup or cast fails.
    target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
    view2131232030 = view;
    // The listener captures target, so it keeps the activity reachable until unbind detaches it;
    // the debouncing base drops clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditBtnClick();
      }
    });
    // Plain fields are looked up and cast in one call, with no listener and no entry in this
    // binding's view fields.
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.userid = Utils.findRequiredViewAsType(source, R.id.userid, "field 'userid'", TextView.class);
    target.nicheng_text = Utils.findRequiredViewAsType(source, R.id.nicheng_text, "field 'nicheng_text'", TextView.class);
    target.wxNumber_text = Utils.findRequiredViewAsType(source, R.id.wxNumber_text, "field 'wxNumber_text'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.totalcachesize = Utils.findRequiredViewAsType(source, R.id.totalcachesize, "field 'totalcachesize'", TextView.class);
    target.weixin_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_right_txt, "field 'weixin_right_txt'", TextView.class);
    // Follows the same field-plus-click pattern as right_text_layout, cast to RelativeLayout and
    // routed to setMobile.
    view = Utils.findRequiredView(source, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout' and method 'setMobile'");
    target.bingding_mobile_layout = Utils.castView(view, R.id.bingding_mobile_layout, "field 'bingding_mobile_layout'", RelativeLayout.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMobile();
      }
    });
    target.bingding_mobile_txt = Utils.findRequiredViewAsType(source, R.id.bingding_mobile_txt, "field 'bingding_mobile_txt'", TextView.class);
    target.bingding_zfb_txt = Utils.findRequiredViewAsType(source, R.id.bingding_zfb_txt, "field 'bingding_zfb_txt'", TextView.class);
    target.zfbNumber_text = Utils.findRequiredViewAsType(source, R.id.zfbNumber_text, "field 'zfbNumber_text'", TextView.class);
    target.weixin_binding_right_txt = Utils.findRequiredViewAsType(source, R.id.weixin_binding_right_txt, "field 'weixin_binding_right_txt'", TextView.class);
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    target.taobao_shouquan = Utils.findRequiredViewAsType(source, R.id.taobao_shouquan, "field 'taobao_shouquan'", TextView.class);
    target.realname_label = Utils.findRequiredViewAsType(source, R.id.realname_label, "field 'realname_label'", TextView.class);
    target.realname_text = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'realname_text'", TextView.class);
    // changeRealname is a TextView field and also its own click target, calling the method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.changeRealname, "field 'changeRealname' and method 'changeRealname'");
    target.changeRealname = Utils.castView(view, R.id.changeRealname, "field 'changeRealname'", TextView.class);
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeRealname();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ip, "field 'setting_ip' and method 'onSettingIPClcik'");
    target.setting_ip = Utils.castView(view, R.id.setting_ip, "field 'setting_ip'", RelativeLayout.class);
    view2131232273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The only handler that forwards the clicked view; every other handler calls a method
        // without arguments.
        target.onSettingIPClcik(p0);
      }
    });
    // From here on the views are click targets only: findRequiredView with no cast, and each view
    // is stored only in this binding.
    view = Utils.findRequiredView(source, R.id.checkappupdate, "method 'checkappupdate'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkappupdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeNickname, "method 'changeNickname'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeNickname();
      }
    });
    // setting_clear maps to clearMemory and exit_login below maps to exitLoginClick; ids and
    // method names differ, so match them by these lines when editing the layout.
    view = Utils.findRequiredView(source, R.id.setting_clear, "method 'clearMemory'");
    view2131232272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearMemory();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_login, "method 'exitLoginClick'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixNumber_layout, "method 'addWeiNumber'");
    view2131232926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWeiNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageremind_layout, "method 'settingMsgRemid'");
    view2131231729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingMsgRemid();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_zfb_layout, "method 'bindingZFB'");
    view2131230848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingZFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.bingding_wx_layout, "method 'bindingWX'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindingWX();
      }
    });
    view = Utils.findRequiredView(source, R.id.myLabelLayout, "method 'myLabelClick'");
    view2131231759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myLabelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPhone, "method 'chagedPhone'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.chagedPWD, "method 'chagedPWD'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chagedPWD();
      }
    });
    // rl_set_password triggers setTransactionPWD.
    view = Utils.findRequiredView(source, R.id.rl_set_password, "method 'setTransactionPWD'");
    view2131232089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTransactionPWD();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_settings_layout, "method 'setPrivacy'");
    view2131231916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.taobaorenzheng, "method 'taobaorenzheng'");
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taobaorenzheng();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking and clearing the reference first makes a second call throw IllegalStateException
    // instead of touching the views again.
    SettingMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same nineteen fields the constructor set, so the activity no longer holds its
    // views after unbinding.
    target.right_text_layout = null;
    target.right_text = null;
    target.userid = null;
    target.nicheng_text = null;
    target.wxNumber_text = null;
    target.user_logo = null;
    target.totalcachesize = null;
    target.weixin_right_txt = null;
    target.bingding_mobile_layout = null;
    target.bingding_mobile_txt = null;
    target.bingding_zfb_txt = null;
    target.zfbNumber_text = null;
    target.weixin_binding_right_txt = null;
    target.versionName = null;
    target.taobao_shouquan = null;
    target.realname_label = null;
    target.realname_text = null;
    target.changeRealname = null;
    target.setting_ip = null;

    // Detaching each listener removes the view's path back to the activity through the captured
    // target; the view field is then dropped too.
    view2131232030.setOnClickListener(null);
    view2131232030 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131232273.setOnClickListener(null);
    view2131232273 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131232272.setOnClickListener(null);
    view2131232272 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131232926.setOnClickListener(null);
    view2131232926 = null;
    view2131231729.setOnClickListener(null);
    view2131231729 = null;
    view2131230848.setOnClickListener(null);
    view2131230848 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231759.setOnClickListener(null);
    view2131231759 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131232089.setOnClickListener(null);
    view2131232089 = null;
    view2131231916.setOnClickListener(null);
    view2131231916 = null;
    // Last of the eighteen detachments; each click target set in the constructor has one pair of
    // lines above.
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
  }
}
