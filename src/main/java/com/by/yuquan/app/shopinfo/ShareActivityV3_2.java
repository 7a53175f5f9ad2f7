/*
 * Share screen for one goods item. onCreate asks MySelfService for the share info of the id extra,
 * and that answer, like each later background result, comes back through the main-thread handler
 * to onAnswer. onAnswer fills the price, coupon and text rows and the image list; the images list
 * and the selected position set drive the horizontal picker and the select-all box. The check
 * boxes show or hide text parts, and shareText builds the shared text from the visible parts, so
 * copying and sending reflect what is on screen. Send rows hand that text to one app, save rows
 * download the selected images on a background thread, and auto-send rows post a request to the
 * server.
 */
package com.by.yuquan.app.shopinfo;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.bumptech.glide.Glide;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.utils.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

/**
 * Share (goods id in the `id` extra): images to pick, the share text and the apps to send it to.
 * ShareActivity_2 is the same screen without the automatic-sending rows.
 */
public class ShareActivityV3_2 extends BaseActivity {

    @BindView(R.id.listView)
    public RecyclerView listView;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_before_price)
    public TextView tv_before_price;
    @BindView(R.id.tv_after_price)
    public TextView tv_after_price;
    @BindView(R.id.tishi)
    public TextView tishi;
    @BindView(R.id.coupon_money_txt)
    public TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    public RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    public TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    public TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    public Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    public TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    public TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    public LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    public TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    public TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    public LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    public LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    public LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    public LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    public LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    public CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    public ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    public LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    public LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
    public TextView selectImg_txt;
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    /**
     * Message codes: LOADED and SENT carry the answer map in obj, SAVED carries the saved-image
     * count in arg1.
     */
    private static final int LOADED = 0, SENT = 1, SAVED = 2;
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // Runs on the main looper, so onAnswer may touch views; messages arriving while isAlive()
        // is false are dropped, and a non-map obj, as for SAVED, arrives as null.
        if (isAlive()) onAnswer(msg.what, msg.obj instanceof HashMap ? (HashMap) msg.obj : null, msg.arg1);
        return true;
    });
    /**
     * Absolute URLs of the goods images in server order; their positions index the picker.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Positions of checked images; the TreeSet keeps them sorted and unique, so saves run in list
     * order.
     */
    private final TreeSet<Integer> selected = new TreeSet<>();
    /**
     * tkl starts empty, so the copy button copies empty text until the goods have loaded.
     */
    private String id, tkl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareactivityv3_2_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("创建分享");
        if (fadan_layout == null) findViewById(R.id.fadan_layout).setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        // Horizontal list; the adapter reads images and selected directly, so it must be notified
        // after either changes.
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.share_image_item, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CheckBox box = holder.itemView.findViewById(R.id.share_box);
                Glide.with(ShareActivityV3_2.this).load(images.get(position))
                        .into((ImageView) holder.itemView.findViewById(R.id.share_img));
                // A recycled holder still carries its previous listener; clearing it first stops
                // setChecked from calling select for the old state.
                box.setOnCheckedChangeListener(null);
                box.setChecked(selected.contains(position));
                // getAdapterPosition is read when the box changes, not the position at bind time.
                box.setOnCheckedChangeListener((b, checked) -> select(holder.getAdapterPosition(), checked));
                // Tapping anywhere on the item toggles the box, which runs the listener above.
                holder.itemView.setOnClickListener(v -> box.toggle());
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        // A click listener, not a checked-change one, so the setChecked call in showSelection does
        // not loop back here; isChecked already holds the new state, and checked selects positions
        // 0 to size-1 while unchecked clears them all.
        quanxuan_box.setOnClickListener(v -> {
            selected.clear();
            for (int i = 0; quanxuan_box.isChecked() && i < images.size(); i++) selected.add(i);
            listView.getAdapter().notifyDataSetChanged();
            showSelection();
        });
        // The answer returns through the handler as a LOADED message.
        MySelfService.getInstance(this).getShareInfo(id, answer(LOADED));
    }

    /** Hands the answer (or the fail map) to the handler, which calls onAnswer on the main thread. */
    private OnLoadListener<HashMap> answer(final int what) {
        // MySelfService calls back on its pool thread, so both outcomes are posted to the
        // main-thread handler under the same what code, and onAnswer tells them apart by the map's
        // code.
        return new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                handler.obtainMessage(what, result).sendToTarget();
            }

            @Override
            public void fail(HashMap result) {
                handler.obtainMessage(what, result).sendToTarget();
            }
        }, this);
    }

    private void onAnswer(int what, HashMap result, int count) {
        // SAVED ignores the map and reports arg1, e.g. two of three downloads succeeding shows 2.
        if (what == SAVED) {
            ToastUtils.showCenter(this, "已保存" + count + "张图片");
        } else if (!"0".equals(String.valueOf(result.get("code"))) || what == SENT) {
            ToastUtils.showCenter(this, String.valueOf(result.get("msg")));
        } else if (result.get("data") instanceof HashMap) {
            HashMap goods = (HashMap) result.get("data");
            tkl = text(goods, "tkl");
            title.setText(text(goods, "title"));
            tv_before_price.setText("￥" + text(goods, "before_price"));
            tv_after_price.setText("￥" + text(goods, "after_price"));
            coupon_money_txt.setText(text(goods, "coupon_money") + "元");
            lingquan_txt.setText("【领券】" + text(goods, "coupon_money") + "元优惠券");
            zaisheng_txt.setText(text(goods, "zaisheng") + "元");
            downloadpath_txt.setText(text(goods, "download_path"));
            tuijian_txt.setText(text(goods, "tuijian"));
            // The prompt embeds tkl, so it is built after tkl is read.
            tishi.setText("复制这条信息" + tkl + "，打开手机淘宝领券下单");
            images.clear();
            selected.clear();
            if (goods.get("images") instanceof ArrayList) {
                for (Object image : (ArrayList) goods.get("images")) {
                    String url = String.valueOf(image);
                    // Relative paths get BASEURL with exactly one slash between: "img/a.jpg" and
                    // "/img/a.jpg" both become BASEURL + "/img/a.jpg"; the "http" test also
                    // matches https links.
                    images.add(url.startsWith("http") ? url
                            : Url.getInstance().BASEURL + (url.startsWith("/") ? "" : "/") + url);
                }
            }
            // Each load clears the old selection and preselects the first image, if there is one.
            if (!images.isEmpty()) selected.add(0);
            listView.getAdapter().notifyDataSetChanged();
            showSelection();
        }
    }

    private static String text(HashMap map, String key) {
        // Missing or null values give empty text, others their String.valueOf form.
        return map.get(key) == null ? "" : String.valueOf(map.get(key));
    }

    private void select(int position, boolean checked) {
        // Set semantics make a repeated check or uncheck harmless.
        if (checked) selected.add(position);
        else selected.remove(position);
        showSelection();
    }

    private void showSelection() {
        selectImg_txt.setText("已选" + selected.size() + "张");
        // Checked only when every image is selected; an empty list leaves it unchecked even though
        // both counts are 0.
        quanxuan_box.setChecked(!images.isEmpty() && selected.size() == images.size());
    }

    /** The share text: title, prices and coupon, then each part whose switch shows it. */
    public String shareText() {
        StringBuilder text = new StringBuilder().append(title.getText())
                .append("\n【原价】").append(tv_before_price.getText())
                .append("\n【券后价】").append(tv_after_price.getText()).append('\n').append(lingquan_txt.getText());
        // Parts are appended in this order, which differs from the order of the boxes; the two
        // arrays must stay aligned by index.
        View[] parts = {zaisheng_layout, tuijian_layout, downloadpath_layout, tishi_layout};
        CharSequence[] texts = {zaisheng_left_txt.getText() + "" + zaisheng_txt.getText(), tuijian_txt.getText(),
                downloadpath_left_txt.getText() + "：" + downloadpath_txt.getText(), tishi.getText()};
        for (int i = 0; i < parts.length; i++) {
            // Only parts left VISIBLE by onCheckBoxCheckedChanged are added; GONE ones are
            // skipped.
            if (parts[i].getVisibility() == View.VISIBLE) text.append('\n').append(texts[i]);
        }
        return text.toString();
    }

    private void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the clipboard content with plain text labelled "share".
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        ToastUtils.showCenter(this, "复制成功");
    }

    private void send(String pkg, String app) {
        // setPackage limits the send to one app instead of letting Android offer a chooser; only
        // text is sent, no images.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(pkg)
                .putExtra(Intent.EXTRA_TEXT, shareText());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showCenter(this, "未安装" + app);
        }
    }

    /** Downloads the selected images into the app's pictures folder on a background thread. */
    private void saveImages() {
        // Nothing is downloaded without a selection; a toast asks for one.
        if (selected.isEmpty()) {
            ToastUtils.showCenter(this, "请选择图片");
            return;
        }
        final ArrayList<String> urls = new ArrayList<>();
        // Copied on the main thread, because images and selected change there while the download
        // thread runs.
        for (int i : selected) urls.add(images.get(i));
        final File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        new Thread(() -> {
            int saved = 0;
            for (String url : urls) {
                // Named id + "_" + last path segment, so id 42 and ".../a/b.jpg" give 42_b.jpg,
                // and images sharing a last segment overwrite each other.
                File file = new File(dir, id + "_" + url.substring(url.lastIndexOf('/') + 1));
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
                    // Counted only after the whole stream has been copied.
                    saved++;
                } catch (Exception e) {
                    // Not saved: it is left out of the count.
                }
            }
            // The count goes back in arg1, and onAnswer shows it on the main thread.
            handler.obtainMessage(SAVED, saved, 0).sendToTarget();
        }).start();
    }

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        // Copies only the tkl token from the last loaded answer.
        copy(tkl);
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int box = buttonView.getId();
        // show_shouyi_box controls zaisheng_layout, show_path_box downloadpath_layout,
        // show_tkl_box tishi_layout, and the remaining bound id, show_tjwa_box, tuijian_layout.
        View part = box == R.id.show_shouyi_box ? zaisheng_layout : box == R.id.show_path_box ? downloadpath_layout
                : box == R.id.show_tkl_box ? tishi_layout : tuijian_layout;
        part.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout,
            R.id.down_copy_wenan_layout, R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout,
            R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        int row = view.getId();
        if (row == R.id.weinxin_layout || row == R.id.pyq_layout) {
            // The Moments and chat rows both send the text to WeChat; likewise both QQ rows below
            // send to QQ.
            send("com.tencent.mm", "微信");
        } else if (row == R.id.qq_layout || row == R.id.qqkongjian_layout) {
            send("com.tencent.mobileqq", "QQ");
        } else if (row == R.id.bc_layout || row == R.id.down_copy_wenan_layout) {
            saveImages();
            // The download runs in the background, so the copy toast appears before the
            // saved-count toast.
            if (row == R.id.down_copy_wenan_layout) copy(shareText());
        } else {
            // Any other row is one of the three auto-send rows, mapped to the server types paidui,
            // chadui and pyq; the reply's msg is shown through SENT.
            String type = row == R.id.auto_send_paidui_layout ? "paidui"
                    : row == R.id.auto_send_chadui_layout ? "chadui" : "pyq";
            MySelfService.getInstance(this).autoSend(id, type, answer(SENT));
        }
    }

    @OnClick(R.id.copy_wenan_button)
    public void onFuzhiClick() {
        // Copies the full visible share text, unlike cope_tkl, which copies only tkl.
        copy(shareText());
    }
}
