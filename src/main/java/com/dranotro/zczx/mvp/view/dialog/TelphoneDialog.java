/*
 * A confirmation dialog that shows a phone number and calls it on confirm. initview normalizes the
 * number once, and the cancel button only dismisses. Confirm asks for CALL_PHONE on Android 6.0
 * and later, then places the call directly if the permission is held or opens the dialer with the
 * number filled in otherwise, dismissing in both cases.
 */
package com.dranotro.zczx.mvp.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dranotro.zczx.R;
import com.dranotro.zczx.utils.StringUtils;

public class TelphoneDialog extends Dialog{

    /**
     * Request code handed back to the host Activity's onRequestPermissionsResult.
     */
    private static final int REQUEST_CALL_PHONE = 100;
    Activity context;
    private Button btn1;
    private Button btn2;
    private TextView tv1;
    String phoneNumber;
    public TelphoneDialog(@NonNull Activity context,String phoneNumber) {
        super(context, R.style.MyDialog);
        this.context=context;
        this.phoneNumber = phoneNumber;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tel);
        setCancelable(true);
        initview();
    }

    private void initview(){
        btn1 = findViewById(R.id.btn1);
        btn2=(Button)findViewById(R.id.btn2);
        tv1 = findViewById(R.id.phone_tv);
        if (StringUtils.isNotNull(phoneNumber)){
            // A number that does not start with 1 or 0 gets a leading 0 for display and dialing,
            // e.g. "2012345678" becomes "02012345678", while "13800000000" is kept.
            if (phoneNumber.startsWith("1") || phoneNumber.startsWith("0")) {
                tv1.setText(phoneNumber);
            } else {
                tv1.setText("0" + phoneNumber);
                phoneNumber = "0" + phoneNumber;
            }
        }
        tv1.setText(phoneNumber);

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // requestPermissions returns without waiting for the user's answer, so the check
                // below sees the state from before this tap.
                requestPermission();
                System.out.println("打电话==============");
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                // ACTION_DIAL needs no permission; it only fills in the number and leaves placing
                // the call to the user.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                    dismiss();
                    return;
                }

                getContext().startActivity(intent);
                dismiss();
            }
        });
    }

    /**
     *请求权限
     */
    private void requestPermission() {
        // Runtime permission requests exist only from API 23; older versions grant CALL_PHONE at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCode = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
            if (permissionCode != PackageManager.PERMISSION_GRANTED) {
                //请求打电话权限
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
            }
        }
    }
}
