package com.elsavel.photopeshayariingujarati.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.gujaratishayrionphoto.R;

/**
 * Reads the picked shayari. Edit puts it on a picture, or, when the list was opened from the
 * editor ("start" is "false"), goes back to the editor with it.
 */
public class ContentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        TextView tvShayri = findViewById(R.id.tvShayri);
        tvShayri.setText(SubCatagoryActivity.selectedShayri);
        final String startFlag = getIntent().getStringExtra("start");
        findViewById(R.id.tvEdit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("false".equals(startFlag)) {
                    finish();
                } else {
                    startActivityForResult(new Intent(ContentActivity.this, ShayriEditActivity.class), 1000);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the editor (Home on the share screen) closes this screen too.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
