/*
 * Robolectric tests that tap through the start screen, the category list, a category's shayari and
 * the reader. They check each screen's started intent, its "start" extra and how it reacts to
 * RESULT_OK. The four static helpers are shared with EditorTest. Some tests preset the statics
 * ShayriListActivity.position and SubCatagoryActivity.selectedShayri, which the screen under test
 * reads, so they are set before start.
 */
package com.elsavel.photopeshayariingujarati.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gujaratishayrionphoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start screen, the categories, a category's shayari and the reader, as a user taps through.
 */
@RunWith(RobolectricTestRunner.class)
public class ShayriFlowTest {
    /**
     * Runs the full setup lifecycle with the given "start" extra; a null value puts the key with
     * no value.
     */
    static <T extends Activity> T start(Class<T> type, String startValue) {
        return Robolectric.buildActivity(type, new Intent().putExtra("start", startValue)).setup().get();
    }

    static void tapRow(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling and idling make sure the row is laid out; findViewHolderForAdapterPosition
        // returns null for a row with no bound holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void assertOpened(Activity activity, Class<?> type, String startValue) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started screens in order. getStringExtra gives null when the extra is absent, so a null
        // startValue asserts that there is no flag.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(startValue, next.getStringExtra("start"));
    }

    static void assertClosedOnOk(Activity activity) {
        // peek leaves the intent queued, so assertOpened can still read that same start
        // afterwards.
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startOpensTheCategories() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvStart).performClick();
        assertOpened(main, ShayriListActivity.class, "true");
    }

    @Test
    public void aCategoryOpensItsShayariAndOkClosesTheList() {
        ShayriListActivity list = start(ShayriListActivity.class, "true");
        RecyclerView rv = list.findViewById(R.id.rv_Shayri);
        // The category list has 12 rows.
        assertEquals(12, rv.getAdapter().getItemCount());
        tapRow(list, R.id.rv_Shayri, 10);
        // The tapped row is kept in the static position that SubCatagoryActivity reads.
        assertEquals(10, ShayriListActivity.position);
        assertClosedOnOk(list);
        assertOpened(list, SubCatagoryActivity.class, "true");
    }

    @Test
    public void aCategoryListsItsArrayAndATapOpensTheReader() {
        // Position 5 selects the Sad array, as the next lines check.
        ShayriListActivity.position = 5;
        SubCatagoryActivity sub = start(SubCatagoryActivity.class, "true");
        String[] sad = sub.getResources().getStringArray(R.array.Sad);
        RecyclerView rv = sub.findViewById(R.id.rv_SubCatShayri);
        assertEquals(sad.length, rv.getAdapter().getItemCount());
        tapRow(sub, R.id.rv_SubCatShayri, 1);
        assertEquals(sad[1], SubCatagoryActivity.selectedShayri);
        // When opened with "true", picking a shayari opens the reader and leaves the list open.
        assertFalse(sub.isFinishing());
        assertClosedOnOk(sub);
        assertOpened(sub, ContentActivity.class, "true");
    }

    @Test
    public void fromTheEditorAPickedShayariReturnsAtOnce() {
        // Position 11 selects the Attitude array.
        ShayriListActivity.position = 11;
        SubCatagoryActivity sub = start(SubCatagoryActivity.class, "false");
        tapRow(sub, R.id.rv_SubCatShayri, 0);
        assertEquals(sub.getResources().getStringArray(R.array.Attitude)[0], SubCatagoryActivity.selectedShayri);
        // When opened with "false", picking finishes at once with RESULT_OK, and the reader is
        // still started, marked "false".
        assertTrue(sub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sub).getResultCode());
        assertOpened(sub, ContentActivity.class, "false");
    }

    @Test
    public void theReaderShowsTheShayariAndOpensTheEditor() {
        SubCatagoryActivity.selectedShayri = "ભીંજાયેલી સાંજ";
        ContentActivity reader = start(ContentActivity.class, "true");
        assertEquals("ભીંજાયેલી સાંજ", ((TextView) reader.findViewById(R.id.tvShayri)).getText().toString());
        reader.findViewById(R.id.tvEdit).performClick();
        assertClosedOnOk(reader);
        // The reader passes the editor's RESULT_OK on, so the screens below it close too.
        assertEquals(Activity.RESULT_OK, shadowOf(reader).getResultCode());
        assertOpened(reader, ShayriEditActivity.class, null);
    }

    @Test
    public void fromTheEditorTheReaderGoesBackToIt() {
        ContentActivity reader = start(ContentActivity.class, "false");
        reader.findViewById(R.id.tvEdit).performClick();
        assertTrue(reader.isFinishing());
        // When opened with "false", Edit only finishes and starts nothing.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }
}
