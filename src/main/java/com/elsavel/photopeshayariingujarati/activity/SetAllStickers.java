/*
 * Fills one shared static list with drawable resource ids for a sticker category, chosen by which
 * of the seventeen setStickerListN methods runs. Each method first empties stickerList, then looks
 * up the names prefix_1 to prefix_N through the resources and package name of the static
 * ShayriEditActivity.shayriEditActivity instance, so that instance must be set before any call.
 * All methods write the same list, so readers see only the category loaded last, with index 0
 * holding prefix_1.
 */
package com.elsavel.photopeshayariingujarati.activity;

import java.util.ArrayList;

public class SetAllStickers {
    /**
     * Shared by all seventeen loaders and replaced in place whenever any of them runs, so anything
     * holding this list sees the swap. Resources.getIdentifier returns 0 for a name with no
     * matching drawable, so a missing file becomes a 0 entry rather than an exception.
     */
    static ArrayList<Integer> stickerList = new ArrayList<>();


    /**
     * Largest set: 357 ids for emoji_1 through emoji_357, so index k holds the id of emoji_(k+1).
     */
    public static void setStickerList1() {
        // Clearing first keeps each category's size exact; without it, calling this and then
        // setStickerList2 would leave 357 emoji ids followed by 25 emotion ids.
        stickerList.clear();
        // Bounds run inclusively from 1 because the resource names start at _1, not _0.
        for (int i = 1; i <= 357; i++) {
            // If ShayriEditActivity.shayriEditActivity is null, this throws NullPointerException
            // on the first pass, after the list has already been cleared.
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("emoji_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    /**
     * Loads 25 ids, emotion_1 to emotion_25, using the same clear-then-fill steps.
     */
    public static void setStickerList2() {
        stickerList.clear();
        for (int i = 1; i <= 25; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("emotion_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    /**
     * Loads 135 snap_ ids, the second-largest set after emoji.
     */
    public static void setStickerList3() {
        stickerList.clear();
        for (int i = 1; i <= 135; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("snap_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList4() {
        stickerList.clear();
        for (int i = 1; i <= 24; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("flower_crown_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList5() {
        stickerList.clear();
        for (int i = 1; i <= 12; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("rainbow_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList6() {
        stickerList.clear();
        for (int i = 1; i <= 22; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("wedding_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList7() {
        stickerList.clear();
        for (int i = 1; i <= 66; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("love_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    /**
     * Each lookup uses the whole name, such as love_bird_3, so these 9 ids never mix with the 66
     * love_ ids from setStickerList7 even though the prefixes overlap.
     */
    public static void setStickerList8() {
        stickerList.clear();
        for (int i = 1; i <= 9; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("love_bird_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList9() {
        stickerList.clear();
        for (int i = 1; i <= 20; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("candy_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList10() {
        stickerList.clear();
        for (int i = 1; i <= 36; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("monster_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList11() {
        stickerList.clear();
        for (int i = 1; i <= 28; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("comic_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    /**
     * Loads 80 flag_ ids; as with every loader, the list size equals the loop bound.
     */
    public static void setStickerList12() {
        stickerList.clear();
        for (int i = 1; i <= 80; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("flag_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList13() {
        stickerList.clear();
        for (int i = 1; i <= 25; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("glasses_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList14() {
        stickerList.clear();
        for (int i = 1; i <= 19; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("beard_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    /**
     * This and the last two loaders each load 11 ids, for the hat_, wig_ and accessory_ names.
     */
    public static void setStickerList15() {
        stickerList.clear();
        for (int i = 1; i <= 11; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("hat_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList16() {
        stickerList.clear();
        for (int i = 1; i <= 11; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("wig_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }

    public static void setStickerList17() {
        stickerList.clear();
        for (int i = 1; i <= 11; i++) {
            stickerList.add(ShayriEditActivity.shayriEditActivity.getResources().getIdentifier("accessory_" + i, "drawable",
                    ShayriEditActivity.shayriEditActivity.getPackageName()));
        }
    }
}
