package com.alravex.mod_robux_master;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class ContinueDialog extends Dialog {
    private LinearLayout popupBuy, rootView;
    private LinearLayout ln_btn1, ln_btn2;
    private ImageView btnClose;

    private TextView txtDes;
    private Context mContext;
    private String path = "";

    private String des = "Unlock Full MOD MENU,Full MAP \nUnlimited Coins,Remove ADS";
    Listener listener;

    public ContinueDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        mContext = context;
        initViewDialog(context);
    }


    public void setListener(Listener listener1) {
        this.listener = listener1;
    }

    public interface Listener {
        void buyM();

        void buyY();

        void close();
    }


    private void initViewDialog(Context context) {
        try {
            rootView = new LinearLayout(context);
            LinearLayout.LayoutParams ltroot = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            rootView.setLayoutParams(ltroot);
            rootView.setOrientation(LinearLayout.VERTICAL);
            rootView.setGravity(Gravity.CENTER);

            popupBuy = new LinearLayout(context);
            LinearLayout.LayoutParams lltb = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 334), Utils.dpToPx(context, 454));

            popupBuy.setLayoutParams(lltb);
            popupBuy.setOrientation(LinearLayout.VERTICAL);
            InputStream inputStream2 = context.getAssets().open(path + "popupwindow_buy_ad_bg.png");
            Drawable drawable2 = Drawable.createFromStream(inputStream2, null);
            inputStream2.close();
            popupBuy.setBackground(drawable2);


            rootView.addView(popupBuy);


            txtDes = new TextView(context);
            LinearLayout.LayoutParams ltdes = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 297), Utils.dpToPx(context, 90));
            ltdes.setMargins(0, Utils.dpToPx(context, 215), 0, 0);
            ltdes.gravity = Gravity.CENTER_HORIZONTAL;

            txtDes.setLayoutParams(ltdes);
            txtDes.setGravity(Gravity.CENTER);
            txtDes.setText(des);
            txtDes.setTextColor(Color.BLACK);
            txtDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            popupBuy.addView(txtDes);

            ln_btn1 = new LinearLayout(context);
            LinearLayout.LayoutParams ltbtn1 = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 246), Utils.dpToPx(context, 60));
            ltbtn1.gravity = Gravity.CENTER_HORIZONTAL;
            ln_btn1.setLayoutParams(ltbtn1);
            ln_btn1.setOrientation(LinearLayout.VERTICAL);

            InputStream inputStreamSelected = context.getAssets().open(path + "popupwindow_buy_ad_free_day_bg.png");
            Drawable drawableSelected = Drawable.createFromStream(inputStreamSelected, null);
            inputStreamSelected.close();
            ln_btn1.setBackground(drawableSelected);
            ln_btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.buyM();

                    }
                }
            });
            popupBuy.addView(ln_btn1);


            TextView txtTry = new TextView(context);
            LinearLayout.LayoutParams lltry = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 146), Utils.dpToPx(context, 28));
            lltry.gravity = Gravity.CENTER_HORIZONTAL;
            lltry.setMargins(0, Utils.dpToPx(context, 5), 0, 0);
            txtTry.setLayoutParams(lltry);
            txtTry.setGravity(Gravity.CENTER);
            txtTry.setText("TRY FOR FREE");
            txtTry.setTextColor(Color.WHITE);
            txtTry.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            ln_btn1.addView(txtTry);

            TextView txtDay = new TextView(context);
            LinearLayout.LayoutParams lltext = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 53), Utils.dpToPx(context, 14));
            lltext.gravity = Gravity.CENTER_HORIZONTAL;
            txtDay.setLayoutParams(lltext);
            txtDay.setGravity(Gravity.CENTER);
            txtDay.setText("3 days free");
            txtDay.setTextColor(Color.WHITE);
            txtDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

            ln_btn1.addView(txtDay);


            ln_btn2 = new LinearLayout(context);
            LinearLayout.LayoutParams ltbtn2 = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 246), Utils.dpToPx(context, 60));
            ltbtn2.gravity = Gravity.CENTER_HORIZONTAL;
            ln_btn2.setLayoutParams(ltbtn2);
            ln_btn2.setOrientation(LinearLayout.VERTICAL);

            InputStream inputStreamSelected1 = context.getAssets().open(path + "popupwindow_buy_ad_month.png");
            Drawable drawableSelected1 = Drawable.createFromStream(inputStreamSelected1, null);
            inputStreamSelected1.close();
            ln_btn2.setBackground(drawableSelected1);
            ln_btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.buyY();

                    }
                }
            });
            popupBuy.addView(ln_btn2);

            TextView txtone = new TextView(context);
            LinearLayout.LayoutParams ltone = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 165), Utils.dpToPx(context, 28));
            ltone.gravity = Gravity.CENTER_HORIZONTAL;
            ltone.setMargins(0, Utils.dpToPx(context, 8), 0, 0);
            txtone.setLayoutParams(ltone);
            txtone.setGravity(Gravity.CENTER);
            txtone.setText("1 MONTH $14.99");
            txtone.setTextColor(Color.WHITE);
            txtone.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

            ln_btn2.addView(txtone);


            btnClose = new ImageView(context);
            LinearLayout.LayoutParams ltclose = new LinearLayout.LayoutParams(
                    Utils.dpToPx(context, 30), Utils.dpToPx(context, 30));
            ltclose.setMargins(0, Utils.dpToPx(context, 11), 0, 0);
            btnClose.setLayoutParams(ltclose);

            InputStream inputStreamClose = context.getAssets().open(path + "close.png");
            Drawable drawableClose = Drawable.createFromStream(inputStreamClose, null);
            inputStreamClose.close();
            btnClose.setBackground(drawableClose);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                    if (listener != null) {
                        listener.close();
                    }

                }
            });
            rootView.addView(btnClose);
            setContentView(rootView);

        } catch (Exception e) {

        }

    }


    @Override
    public void onBackPressed() {

    }
}
