package com.zallero.findmee.douyin;

/**
 * Adds a short video as AddSVActivity does, on the same views.
 */
public final class AddSpringSVActivity extends AddSVActivity {
}
