package com.alravex.mod_robux_master;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alravex.mod_robux_master.inapp.BaseInappPurchase;
import com.alravex.mod_robux_master.inapp.MySharedPre;

import java.util.Random;

public class InstallActivity extends AppCompatActivity implements ContinueDialog.Listener {
    LinearLayout btn_downloadd;
    ImageView downv1, downv3, downv2;
    BaseInappPurchase purchase;
    String downloadLink = "";
    ContinueDialog dialogContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Taller screens get the larger layout
            DisplayMetrics devicemetric = getResources().getDisplayMetrics();
            if (devicemetric.heightPixels > 2000) {
                setContentView(R.layout.activity_install);
            } else {
                setContentView(R.layout.activity_install_1x);

            }


            purchase = new BaseInappPurchase(this);
            btn_downloadd = findViewById(R.id.btn_downloadd);
            setAnimView(btn_downloadd);
            downv1 = findViewById(R.id.downv1);
            downv2 = findViewById(R.id.downv2);
            downv3 = findViewById(R.id.downv3);

            btn_downloadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.1")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.2")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.3")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));

                        startActivity(intent);

                    } else {
                        Random rand = new Random();
                        boolean check = rand.nextBoolean();
                        if (check) {
                            purchase.paymentInapp(1);
                        } else {
                            purchase.paymentInapp(2);
                        }
                    }
                }
            });

            downv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.1")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.2")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.3")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));

                        startActivity(intent);

                    } else {
                        Random rand = new Random();
                        boolean check = rand.nextBoolean();
                        if (check) {
                            purchase.paymentInapp(1);
                        } else {
                            purchase.paymentInapp(0);
                        }
                    }
                }
            });


            downv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.1")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.2")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.3")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));

                        startActivity(intent);

                    } else {
                        Random rand = new Random();
                        boolean check = rand.nextBoolean();
                        if (check) {
                            purchase.paymentInapp(0);
                        } else {
                            purchase.paymentInapp(2);
                        }
                    }
                }
            });


            downv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.1")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.2")
                            || MySharedPre.getPurchaseItemValueFromPref(InstallActivity.this, "iap.huggygame.3")) {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink));

                        startActivity(intent);

                    } else {
                        Random rand = new Random();
                        boolean check = rand.nextBoolean();
                        if (check) {
                            purchase.paymentInapp(1);
                        } else {
                            purchase.paymentInapp(2);
                        }
                    }
                }
            });


        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            purchase.onDestroy();

        } catch (Exception e) {

        }
    }

    @Override
    public void close() {

    }


    @Override
    public void onBackPressed() {
        if (MySharedPre.getPurchaseItemValueFromPref(this, "iap.huggygame.1")
                || MySharedPre.getPurchaseItemValueFromPref(this, "iap.huggygame.2")
                || MySharedPre.getPurchaseItemValueFromPref(this, "iap.huggygame.3")) {

        } else {
            showDialog();

        }


    }

    private void showDialog() {
        dialogContinue = new ContinueDialog(InstallActivity.this);
        dialogContinue.setCanceledOnTouchOutside(false);
        dialogContinue.setListener(this);
        dialogContinue.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogContinue.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;
        dialogContinue.show();

    }

    public final AnimatorSet setAnimView(View view) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.0f);
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorX.setRepeatMode(ValueAnimator.REVERSE);
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatMode(ValueAnimator.REVERSE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.play(animatorX).with(animatorY);
        animatorSet.start();
        return animatorSet;
    }

    @Override
    public void buyM() {
        Random rand = new Random();
        boolean check = rand.nextBoolean();
        if (check) {
            purchase.paymentInapp(1);
        } else {
            purchase.paymentInapp(2);
        }

    }

    @Override
    public void buyY() {
        Random rand = new Random();
        boolean check = rand.nextBoolean();
        if (check) {
            purchase.paymentInapp(1);
        } else {
            purchase.paymentInapp(2);
        }


    }
}
