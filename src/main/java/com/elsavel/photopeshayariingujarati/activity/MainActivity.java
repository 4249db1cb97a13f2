/*
 * Opens the shayari list from the start button with "start" set to "true", so the list knows it
 * was reached from here and not from the editor.
 */
package com.elsavel.photopeshayariingujarati.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.gujaratishayrionphoto.R;

/**
 * The start screen, and the home that the share screen's Home unwinds to.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tvStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, ShayriListActivity.class);
                // ShayriEditActivity sends "false" instead, which ContentActivity reads as a sign
                // to finish back to the editor.
                intent.putExtra("start", "true");
                startActivity(intent);
            }
        });
    }
}
