package com.quatetia.db;

import org.litepal.crud.LitePalSupport;

/**
 * Payload of a home feed entry: a photo.
 */
public class ZhaopianData extends LitePalSupport {
    private String imgUrl;
}
