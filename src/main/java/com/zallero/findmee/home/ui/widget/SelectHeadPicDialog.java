package com.zallero.findmee.home.ui.widget;

/**
 * The head photo's source, as SelectHeadDialog asks it.
 */
public class SelectHeadPicDialog extends SelectHeadDialog {
}
