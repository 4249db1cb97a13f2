/*
 * Builds a picture from a layout that holds the picked shayari and any stickers the user taps,
 * renders it to a PNG and hands it to ShareActivity through static fields. A tap on a category row
 * fills SetAllStickers.stickerList, and the sticker adapter reads that shared list on every bind
 * and count, so it only needs a refresh to show the new category. A tap on a sticker adds an
 * ImageView to layoutImage. onResume reloads the shayari from SubCatagoryActivity.selectedShayri
 * unless fromQuotes is set, and a RESULT_OK from ShareActivity finishes this screen with
 * RESULT_OK, which unwinds the stack.
 */
package com.elsavel.photopeshayariingujarati.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gujaratishayrionphoto.R;
import com.elsavel.photopeshayariingujarati.adapters.ShayriTypeAdapter;
import com.elsavel.photopeshayariingujarati.interfaces.ItemClickListener;
import com.elsavel.photopeshayariingujarati.util.Utility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Puts the picked shayari on a picture, adds stickers to it, saves it and opens ShareActivity.
 */
public class ShayriEditActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * Set in onCreate; SetAllStickers resolves sticker names through its resources.
     */
    public static ShayriEditActivity shayriEditActivity;
    /**
     * The saved picture, previewed by ShareActivity, and the file it was written to, which
     * ShareActivity sends.
     */
    public static Bitmap finalEditedBitmapImage;
    public static String image_path;
    /**
     * Set when the user backs out of the shayari list, so the shown shayari stays.
     */
    public static boolean fromQuotes;

    /**
     * In the order of SetAllStickers.setStickerList1 to setStickerList17.
     */
    String[] stickerCategoryNames = {"Emoji", "Emotion", "Snap", "Flower Crown", "Rainbow", "Wedding", "Love", "Love Bird", "Candy", "Monster", "Comic", "Flag", "Glasses", "Beard", "Hat", "Wig", "Accessory"};
    private RelativeLayout layoutImage;
    private TextView tvShayri;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> stickerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the lists are built, so SetAllStickers can reach this activity's resources
        // once a category is picked.
        shayriEditActivity = this;
        setContentView(R.layout.activity_shayri_edit);
        layoutImage = findViewById(R.id.layoutImage);
        tvShayri = findViewById(R.id.tvShayri);
        tvShayri.setText(SubCatagoryActivity.selectedShayri);

        RecyclerView rvStickerType = findViewById(R.id.rvStickerType);
        rvStickerType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvStickerType.setAdapter(new ShayriTypeAdapter(stickerCategoryNames, this));

        // Keeps no copy of the stickers: every count and bind goes to SetAllStickers.stickerList,
        // so a category switch needs only notifyDataSetChanged.
        stickerAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                ((ImageView) holder.itemView).setImageResource(SetAllStickers.stickerList.get(position));
                // The position is read when the tap happens, through getAdapterPosition, so the
                // sticker is the one the row shows at that moment.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addSticker(SetAllStickers.stickerList.get(holder.getAdapterPosition()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return SetAllStickers.stickerList.size();
            }
        };
        RecyclerView rvStickers = findViewById(R.id.rvStickers);
        rvStickers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvStickers.setAdapter(stickerAdapter);

        // The list is marked "false", so ContentActivity finishes back to this editor instead of
        // opening a second one.
        findViewById(R.id.tvQuotes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ShayriEditActivity.this, ShayriListActivity.class);
                intent.putExtra("start", "false");
                startActivity(intent);
            }
        });
        findViewById(R.id.tvSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveImage();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // fromQuotes is one-shot: clearing it means only this resume keeps the shown text, and any
        // later resume reloads selectedShayri.
        if (fromQuotes) {
            fromQuotes = false;
        } else {
            tvShayri.setText(SubCatagoryActivity.selectedShayri);
        }
    }

    @Override
    public void onItemClick(View view, int position, boolean isLongClick) {
        // The row position picks the loader in the order of stickerCategoryNames. For example,
        // position 4 ("Rainbow") runs setStickerList5, which gives 12 stickers. A position outside
        // 0 to 16 loads nothing but still refreshes.
        switch (position) {
            case 0: SetAllStickers.setStickerList1(); break;
            case 1: SetAllStickers.setStickerList2(); break;
            case 2: SetAllStickers.setStickerList3(); break;
            case 3: SetAllStickers.setStickerList4(); break;
            case 4: SetAllStickers.setStickerList5(); break;
            case 5: SetAllStickers.setStickerList6(); break;
            case 6: SetAllStickers.setStickerList7(); break;
            case 7: SetAllStickers.setStickerList8(); break;
            case 8: SetAllStickers.setStickerList9(); break;
            case 9: SetAllStickers.setStickerList10(); break;
            case 10: SetAllStickers.setStickerList11(); break;
            case 11: SetAllStickers.setStickerList12(); break;
            case 12: SetAllStickers.setStickerList13(); break;
            case 13: SetAllStickers.setStickerList14(); break;
            case 14: SetAllStickers.setStickerList15(); break;
            case 15: SetAllStickers.setStickerList16(); break;
            case 16: SetAllStickers.setStickerList17(); break;
        }
        // Rebinds every sticker row from the list that was just filled.
        stickerAdapter.notifyDataSetChanged();
    }

    /**
     * Puts a sticker on the picture, each a little lower and to the right of the one before.
     */
    private void addSticker(int stickerId) {
        ImageView sticker = new ImageView(this);
        sticker.setImageResource(stickerId);
        // 64 dp in pixels; at density 2.0 this is 128 px.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        sticker.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        // The offset is the number of children already in layoutImage, minus one. With the one
        // child the picture starts with, the first sticker sits at 0, the second at size/2 and the
        // third at size, on both axes. At density 2.0 that is 0, 64 and 128 px.
        sticker.setTranslationX(size / 2f * (layoutImage.getChildCount() - 1));
        sticker.setTranslationY(size / 2f * (layoutImage.getChildCount() - 1));
        layoutImage.addView(sticker);
    }

    /**
     * Draws the picture (background, shayari, stickers) into finalEditedBitmapImage, writes it
     * to image_path and opens ShareActivity.
     */
    private void saveImage() {
        // Sized from the laid-out layout, so this needs layout to have run; a zero width or height
        // makes createBitmap throw.
        finalEditedBitmapImage = Bitmap.createBitmap(layoutImage.getWidth(), layoutImage.getHeight(), Bitmap.Config.ARGB_8888);
        // Draws the layout's children with their translations, so the stickers land where the user
        // sees them.
        layoutImage.draw(new Canvas(finalEditedBitmapImage));
        // The result of mkdirs isn't checked; if the folder can't be made, the stream below fails
        // and the IOException branch handles it.
        File folder = new File(getExternalFilesDir(null), Utility.Edit_Folder_name);
        folder.mkdirs();
        // The timestamp in the name means each save writes a new file.
        File file = new File(folder, "shayari_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalEditedBitmapImage.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // On failure, image_path keeps its earlier value and ShareActivity isn't opened, but
            // finalEditedBitmapImage has already been replaced.
            Toast.makeText(this, "Picture not saved", Toast.LENGTH_LONG).show();
            return;
        }
        // Set only after the whole PNG is written, so ShareActivity is given a complete file.
        image_path = file.getAbsolutePath();
        // Request code 1000 is the one onActivityResult checks below.
        startActivityForResult(new Intent(this, ShareActivity.class), 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Home on the share screen returns RESULT_OK, which closes every screen up to the start.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            // Passes RESULT_OK on to ContentActivity, which opened this screen with the same code
            // and finishes in turn.
            setResult(RESULT_OK);
            finish();
        }
    }
}
