package com.alravex.mod_robux_master;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    Button btn_Add;
    TextView title_mod;
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        handler = new Handler();
        title_mod = findViewById(R.id.title_mod);
        btn_Add = findViewById(R.id.btn_Add);


        title_mod.setText(Html.fromHtml("<font color=\"red\">Roblox Skin Master</font> APK 1.13 (Unlimited Money) | Mod Menu | Remove Ads | God Mode"));


        btn_Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(MainActivity.this,
                        InstallActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                MainActivity.this.startActivity(myIntent);
            }


        });

    }

    private void showButton() {
        try {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    btn_Add.setVisibility(View.VISIBLE);

                }
            }, 3000);

        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (handler == null) {
                handler = new Handler();
            }
            showButton();


        } catch (Exception e) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onBackPressed() {

    }
}
