package com.elsavel.photopeshayariingujarati.util;

public class Utility {
    /**
     * The folder, under the app's external files dir, that the editor saves pictures into.
     */
    public static final String Edit_Folder_name = "GujaratiShayari";
}
