/*
 * Connects a MyLoginSelectFragment to the views of its inflated layout and sends their clicks back
 * to it. The constructor looks up each required view by id and stores it in the fragment's
 * matching field. For clickable views it also attaches a debouncing listener that passes the
 * clicked view to the fragment's single onViewClicked method, which must tell the views apart by
 * the view it receives. Each view that got a listener is also kept in a private field so that
 * unbind can detach it. unbind may run only once; a second call throws.
 */
package com.by.yuquan.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class MyLoginSelectFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private MyLoginSelectFragment target;

  /**
   * Holds the phone-login row. This field and the seven View fields below it are kept only so that
   * unbind can remove their click listeners.
   */
  private View view2131232080;

  private View view2131232108;

  private View view2131230941;

  private View view2131232661;

  private View view2131232828;

  private View view2131232832;

  private View view2131231616;

  private View view2131231429;

  /**
   * Must run on the UI thread, with source as the root of the fragment's inflated layout. Any id
   * missing from that layout makes the Utils lookups throw, so the layout and these bindings must
   * change together.
   */
  @UiThread
  public MyLoginSelectFragment_ViewBinding(final MyLoginSelectFragment target, View source) {
    this.target = target;

    View view;
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // Clickable views are first found as a plain View and then cast. The same reference can then
    // be stored in the typed field and also kept for unbind. The description string names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.rl_phone_login, "field 'rlPhoneLogin' and method 'onViewClicked'");
    target.rlPhoneLogin = Utils.castView(view, R.id.rl_phone_login, "field 'rlPhoneLogin'", RelativeLayout.class);
    view2131232080 = view;
    // All eight listeners call the same onViewClicked and pass the view that was clicked.
    // DebouncingOnClickListener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wx_login, "field 'rlWxLogin' and method 'onViewClicked'");
    target.rlWxLogin = Utils.castView(view, R.id.rl_wx_login, "field 'rlWxLogin'", RelativeLayout.class);
    view2131232108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box gets an ordinary click listener, so onViewClicked also runs when it is
    // toggled. The widget flips its checked state before the listener runs.
    view = Utils.findRequiredView(source, R.id.cb_login_check, "field 'cbLoginCheck' and method 'onViewClicked'");
    target.cbLoginCheck = Utils.castView(view, R.id.cb_login_check, "field 'cbLoginCheck'", CheckBox.class);
    view2131230941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_check, "field 'tvLoginCheck' and method 'onViewClicked'");
    target.tvLoginCheck = Utils.castView(view, R.id.tv_login_check, "field 'tvLoginCheck'", TextView.class);
    view2131232661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    view2131232828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ysxy, "field 'tvYsxy' and method 'onViewClicked'");
    target.tvYsxy = Utils.castView(view, R.id.tv_ysxy, "field 'tvYsxy'", TextView.class);
    view2131232832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are only stored and get no listener, so unbind clears their fields but has
    // nothing to detach.
    target.tvLoginBottomText = Utils.findRequiredViewAsType(source, R.id.tv_login_bottom_text, "field 'tvLoginBottomText'", TextView.class);
    target.other_login_layout = Utils.findRequiredViewAsType(source, R.id.other_login_layout, "field 'other_login_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_login_bottom, "field 'll_login_bottom' and method 'onViewClicked'");
    target.ll_login_bottom = Utils.castView(view, R.id.ll_login_bottom, "field 'll_login_bottom'", LinearLayout.class);
    view2131231616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field in the fragment and is bound for its click only. It therefore
    // appears in unbind only through its listener field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target and sets it to null first, so a second call throws IllegalStateException instead
   * of clearing twice. It then clears every fragment field it set and detaches each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyLoginSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivLogo = null;
    target.rlPhoneLogin = null;
    target.rlWxLogin = null;
    target.cbLoginCheck = null;
    target.tvLoginCheck = null;
    target.tvYhxy = null;
    target.tvYsxy = null;
    target.tvLoginBottomText = null;
    target.other_login_layout = null;
    target.ll_login_bottom = null;

    // Each anonymous listener captures target, so removing the listener stops the view from
    // keeping the fragment reachable. Dropping the View reference afterwards lets the layout be
    // freed with this object.
    view2131232080.setOnClickListener(null);
    view2131232080 = null;
    view2131232108.setOnClickListener(null);
    view2131232108 = null;
    view2131230941.setOnClickListener(null);
    view2131230941 = null;
    view2131232661.setOnClickListener(null);
    view2131232661 = null;
    view2131232828.setOnClickListener(null);
    view2131232828 = null;
    view2131232832.setOnClickListener(null);
    view2131232832 = null;
    view2131231616.setOnClickListener(null);
    view2131231616 = null;
    view2131231429.setOnClickListener(null);
    view2131231429 = null;
  }
}
