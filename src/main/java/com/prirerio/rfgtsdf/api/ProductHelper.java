/*
 * Opens a product link by building a view intent from its URL; the system picks the app that
 * handles the URL's scheme, such as a browser for http.
 */
package com.prirerio.rfgtsdf.api;

import android.content.Intent;
import android.net.Uri;

import com.bridenia.utils.Navigator;

public class ProductHelper {

    /**
     * Opens the product's page from the top activity.
     */
    public static void openProduct(String name, String url, String logo, String token) {
        Navigator.start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
