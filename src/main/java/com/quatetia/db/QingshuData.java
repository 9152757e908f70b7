package com.quatetia.db;

import org.litepal.crud.LitePalSupport;

/**
 * Payload of a home feed entry: a love letter.
 */
public class QingshuData extends LitePalSupport {
    private String content;
}
