/*
 * Returns one of two values, depending on the kind fixed at construction: kind 0 returns a string
 * resource from the manager's context, and any other kind returns a new bold, left-aligned
 * TextPaint coloured and sized from resources. Nothing is cached, so each call reads the resources
 * again and builds a fresh result.
 */
package app.map;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.prinelio.core.ui.places.map.network.MapMarkerManager;

import kotlin.jvm.functions.Function0;

public final class MapMarkerFactory implements Function0 {
    public final int kind;
    public final MapMarkerManager manager;

    public MapMarkerFactory(MapMarkerManager mapMarkerManager, int i) {
        this.kind = i;
        this.manager = mapMarkerManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 supplies a string, any other kind the bold label paint
        switch (this.kind) {
            case 0:
                return this.manager.context.getString(2131821209);
            default:
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is antialiased.
                TextPaint textPaint = new TextPaint(1);
                MapMarkerManager mapMarkerManager = this.manager;
                textPaint.setColor(mapMarkerManager.context.getColor(2131099735));
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                // getDimensionPixelSize returns whole pixels, so the text size is an integer pixel
                // value.
                textPaint.setTextSize(mapMarkerManager.context.getResources().getDimensionPixelSize(2131165807));
                textPaint.setTextAlign(Paint.Align.LEFT);
                return textPaint;
        }
    }
}
