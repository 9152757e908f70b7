package com.zallero.findmee.common.activity;

/**
 * The pay page (VIP) in the app, a WebActivity on the billing service's page; the opener reloads
 * what it shows when it closes.
 */
public class PayWebActivity extends WebActivity {
}
