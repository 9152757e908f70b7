/*
 * Reads an asset line by line as UTF-8 and joins the lines with no separator, so the line breaks
 * are dropped rather than kept.
 */
package com.quatetia.common.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file of the app's assets.
 */
public class GetJsonDataUtil {
    public String getJson(Context context, String fileName) {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On a read error the text gathered so far is returned, which is empty if the file could
        // not be opened.
        return text.toString();
    }
}
