// Stand-in for QBadgeView (library not served): a red rounded badge holding a text, drawn over a
// target view through its ViewGroup overlay, at a gravity and an inward offset, following the
// target's bounds. Binding a new badge to a target removes the one bound before.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View {
    /** Weak both ways: a bound badge already keeps its target alive through the overlay. */
    private static final Map<View, WeakReference<QBadgeView>> BOUND = new WeakHashMap<>();
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final View.OnLayoutChangeListener follow = (v, l, t, r, b, ol, ot, or, ob) -> fit();
    private String text;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX, offsetY;
    private View target;
    private ViewGroup host;

    public QBadgeView(Context context) {
        super(context);
        badgePaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        setShowShadow(true);
    }

    public void setShowShadow(boolean showShadow) {
        if (showShadow) {
            badgePaint.setShadowLayer(dp(1f), dp(1f), dp(1f), 0x33000000);
        } else {
            badgePaint.clearShadowLayer();
        }
        invalidate();
    }

    public void setBadgeText(String text) {
        this.text = text;
        invalidate();
    }

    public void setBadgeTextSize(float size, boolean isSpValue) {
        textPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size);
        invalidate();
    }

    public void setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
    }

    public void setBadgeGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** target must be a ViewGroup or sit in one. */
    public void bindTarget(View target) {
        WeakReference<QBadgeView> bound = BOUND.put(target, new WeakReference<>(this));
        QBadgeView previous = bound == null ? null : bound.get();
        if (previous != null && previous != this) {
            previous.unbind();
        }
        unbind();
        this.target = target;
        host = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        host.getOverlay().add(this);
        target.addOnLayoutChangeListener(follow);
        fit();
    }

    private void unbind() {
        if (target != null) {
            target.removeOnLayoutChangeListener(follow);
            host.getOverlay().remove(this);
            target = null;
        }
    }

    /** Overlay children are not laid out by their host, so the badge takes the target's bounds. */
    private void fit() {
        if (host == target) {
            layout(0, 0, target.getWidth(), target.getHeight());
        } else {
            layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = (fm.descent - fm.ascent) * 1.2f;
        float width = Math.max(height, textPaint.measureText(text) + height / 2f);
        Rect badge = new Rect();
        Gravity.apply(gravity, Math.round(width), Math.round(height), new Rect(0, 0, getWidth(), getHeight()),
                Math.round(offsetX), Math.round(offsetY), badge, getLayoutDirection());
        canvas.drawRoundRect(new RectF(badge), height / 2f, height / 2f, badgePaint);
        canvas.drawText(text, badge.exactCenterX(), badge.exactCenterY() - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
