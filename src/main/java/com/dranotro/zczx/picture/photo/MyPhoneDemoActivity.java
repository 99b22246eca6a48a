/*
 * Shows a screen with a circular image view. Tapping that image opens MyPhotoActivity and waits
 * for its result under request code 4. The activity listens for clicks itself and tells sources
 * apart by view id.
 */
package com.dranotro.zczx.picture.photo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.dranotro.zczx.R;
import com.dranotro.zczx.picture.photo.activity.MyPhotoActivity;
import com.dranotro.zczx.picture.photo.view.CircleImageview;

public class MyPhoneDemoActivity extends AppCompatActivity implements View.OnClickListener {
    private CircleImageview img_photo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_phone_demo);
        // The lookup must follow setContentView, because findViewById searches only the layout
        // that has already been inflated.
        img_photo = findViewById(R.id.img_main);
        img_photo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_main:
                // Request code 4 tags the result coming back from MyPhotoActivity, so a result
                // callback can tell it apart from other requests.
                startActivityForResult(new Intent(MyPhoneDemoActivity.this, MyPhotoActivity.class),4);
                break;
        }
    }
}
