/*
 * Robolectric tests of ShayriEditActivity and the ShareActivity it opens, using the row-tap and
 * result helpers from ShayriFlowTest. The tests rely on static state. selectedShayri is set before
 * the editor is built, because the editor reads it. SetAllStickers.stickerList is checked after a
 * category tap. The share test sets image_path and finalEditedBitmapImage itself, because
 * ShareActivity reads them.
 */
package com.elsavel.photopeshayariingujarati.activity;

import static com.elsavel.photopeshayariingujarati.activity.ShayriFlowTest.assertClosedOnOk;
import static com.elsavel.photopeshayariingujarati.activity.ShayriFlowTest.assertOpened;
import static com.elsavel.photopeshayariingujarati.activity.ShayriFlowTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gujaratishayrionphoto.R;
import com.elsavel.photopeshayariingujarati.util.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

/**
 * The editor's stickers and save, and the share screen that it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private ActivityController<ShayriEditActivity> openEditor() {
        // Must be set before setup, since onCreate and onResume both show it.
        SubCatagoryActivity.selectedShayri = "નવું વર્ષ, નવી આશા";
        return Robolectric.buildActivity(ShayriEditActivity.class).setup();
    }

    @Test
    public void aStickerCategoryListsItsStickersAndATapPutsOneOnThePicture() {
        ShayriEditActivity editor = openEditor().get();
        // Row 4 is "Rainbow", so setStickerList5 fills the shared list.
        tapRow(editor, R.id.rvStickerType, 4);
        RecyclerView stickers = editor.findViewById(R.id.rvStickers);
        assertEquals(12, stickers.getAdapter().getItemCount());
        // The last of the 12 (index 11) must resolve to drawable rainbow_12, so the names count
        // from _1. getIdentifier returns 0 for a missing drawable, and the next check rules that
        // out for every entry.
        assertEquals(editor.getResources().getIdentifier("rainbow_12", "drawable", editor.getPackageName()),
                (int) SetAllStickers.stickerList.get(11));
        assertFalse(SetAllStickers.stickerList.contains(0));
        tapRow(editor, R.id.rvStickers, 0);
        tapRow(editor, R.id.rvStickers, 1);
        // Two taps add two ImageViews to the one child the picture starts with, making three.
        assertEquals(3, ((ViewGroup) editor.findViewById(R.id.layoutImage)).getChildCount());
    }

    @Test
    public void saveWritesThePictureAndOpensTheShareScreen() throws Exception {
        ShayriEditActivity editor = openEditor().get();
        tapRow(editor, R.id.rvStickerType, 0);
        tapRow(editor, R.id.rvStickers, 0);
        // Lets layout run so layoutImage has a size before saveImage builds the bitmap from it.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.tvSave).performClick();
        File saved = new File(ShayriEditActivity.image_path);
        assertEquals(Utility.Edit_Folder_name, saved.getParentFile().getName());
        Bitmap image = BitmapFactory.decodeStream(new FileInputStream(saved));
        ViewGroup picture = editor.findViewById(R.id.layoutImage);
        assertEquals(picture.getWidth(), image.getWidth());
        // No sticker reaches the bottom-right pixel, so it keeps the picture's own colour.
        assertEquals(0xFFFFE0B2, image.getPixel(picture.getWidth() - 1, picture.getHeight() - 1));
        // 28 dp lies inside the first sticker, which is 64 dp square at offset 0; at density 1.0
        // that is pixel (28, 28).
        int stickerCentre = (int) (28 * editor.getResources().getDisplayMetrics().density);
        assertNotEquals(0xFFFFE0B2, image.getPixel(stickerCentre, stickerCentre));
        // PNG is lossless, so the file decodes to the same pixels as the bitmap ShareActivity
        // previews.
        assertTrue(image.sameAs(ShayriEditActivity.finalEditedBitmapImage));
        // Answers the ShareActivity request with RESULT_OK and expects the editor to finish.
        assertClosedOnOk(editor);
        assertOpened(editor, ShareActivity.class, null);
    }

    @Test
    public void theQuotesViewPicksAnotherShayariAndBackingOutKeepsTheShownOne() {
        ActivityController<ShayriEditActivity> controller = openEditor();
        ShayriEditActivity editor = controller.get();
        editor.findViewById(R.id.tvQuotes).performClick();
        assertOpened(editor, ShayriListActivity.class, "false");
        TextView shown = editor.findViewById(R.id.tvShayri);
        SubCatagoryActivity.selectedShayri = "સાલ મુબારક!";
        ShayriEditActivity.fromQuotes = true;
        // The first resume after fromQuotes keeps the old text and clears the flag, so the second
        // resume shows the new pick.
        controller.pause().resume();
        assertEquals("નવું વર્ષ, નવી આશા", shown.getText().toString());
        assertFalse(ShayriEditActivity.fromQuotes);
        controller.pause().resume();
        assertEquals("સાલ મુબારક!", shown.getText().toString());
    }

    @Test
    public void eachShareButtonSendsTheSavedFileOrSaysTheAppIsMissing() throws Exception {
        // ShareActivity reads these statics, so they are set here without going through the
        // editor.
        ShayriEditActivity.image_path = "/sdcard/GujaratiShayari/shayari_1.png";
        ShayriEditActivity.finalEditedBitmapImage = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ShareActivity share = Robolectric.setupActivity(ShareActivity.class);
        // With checking on, starting an activity that nothing resolves throws, which is how a
        // missing app is simulated here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        share.findViewById(R.id.ivSnap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" Snapchat doesn't installed", ShadowToast.getTextOfLatestToast());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Share");
        shadowOf(share.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("image/*");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(share.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        share.findViewById(R.id.ivWhatsapp).performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getPackage());
        // The file is sent as a file: URI built from image_path.
        assertEquals(Uri.fromFile(new File(ShayriEditActivity.image_path)), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Checking is turned off so the chooser's start isn't resolved against registered
        // activities.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        share.findViewById(R.id.ivMore).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent more = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the folder name followed directly by the package name.
        assertEquals(Utility.Edit_Folder_name + share.getPackageName(), more.getStringExtra(Intent.EXTRA_TEXT));

        // Home finishes with RESULT_OK, which the editor and the reader turn into their own
        // finish.
        share.findViewById(R.id.layoutHome).performClick();
        assertTrue(share.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
    }
}
