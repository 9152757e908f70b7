/*
 * Reserves height pixels below every child through getItemOffsets and paints a rectangle into that
 * gap in onDraw, narrowed by the two paddings.
 */
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of a colour and height under each row of a vertical list, inset by the left and right
 * paddings.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height, paddingLeft, paddingRight;
    private boolean drawLastItem = true;

    public DividerDecoration(int color, int height, int paddingLeft, int paddingRight) {
        paint.setColor(color);
        this.height = height;
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
    }

    /** Whether the last row gets a line too. */
    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap is reserved for every row, the last one included, even when its line is not
        // drawn.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The last row is found by comparing its adapter position with the state's item count
            // minus one.
            if (!drawLastItem && parent.getChildAdapterPosition(child) == state.getItemCount() - 1) continue;
            // Example: a child spanning x 0 to 1080 with bottom 500, paddings 30 and height 2,
            // gets the rectangle from (30, 500) to (1050, 502).
            c.drawRect(child.getLeft() + paddingLeft, child.getBottom(), child.getRight() - paddingRight, child.getBottom() + height, paint);
        }
    }
}
