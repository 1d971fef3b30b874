package bint.appcliente.inventario.pro.classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * A button that draws its start icon and its text together in the middle, instead of the icon at
 * the left edge and the text centred in the space that is left.
 */
public class CenteredIconButton extends AppCompatButton {

    public CenteredIconButton(Context context) {
        super(context);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public CenteredIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public CenteredIconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable icon = getCompoundDrawables()[0];
        if (icon == null || getLayout() == null) {
            super.onDraw(canvas);
            return;
        }
        // Icon and text are laid out from the start, so shifting both by half the free width
        // centres them as one block. The layout's line width is that of the text as shown, after
        // any all-caps transformation.
        float contentWidth = getLayout().getLineWidth(0)
                + icon.getIntrinsicWidth() + getCompoundDrawablePadding();
        float freeWidth = getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth;
        canvas.save();
        canvas.translate(Math.max(0, freeWidth / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
