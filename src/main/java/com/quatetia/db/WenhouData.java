package com.quatetia.db;

import org.litepal.crud.LitePalSupport;

/**
 * Payload of a home feed entry: a greeting photo.
 */
public class WenhouData extends LitePalSupport {
    private String imgUrl;
}
