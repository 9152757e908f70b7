package com.zallero.findmee.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The picture of the robot check: a slot and a piece (its children) placed along its width by
 * fractions; the piece follows the slider.
 */
public class AuthMoveView extends FrameLayout {
    private View slot, piece;
    private float slotAt, pieceAt;

    public AuthMoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The slot and the piece, and where the slot is (0 left .. 1 right). */
    public void setViews(View slot, View piece, float slotAt) {
        this.slot = slot;
        this.piece = piece;
        this.slotAt = slotAt;
        requestLayout();
    }

    /** Moves the piece (0 left .. 1 right). */
    public void moveTo(float fraction) {
        pieceAt = fraction;
        place(piece, pieceAt);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place(slot, slotAt);
        place(piece, pieceAt);
    }

    private void place(View child, float fraction) {
        if (child != null) {
            child.setTranslationX(fraction * (getWidth() - child.getWidth()));
        }
    }
}
