/*
 * Exposes single platform calls on render nodes, job builders, window insets and view translation
 * as static methods that pass their arguments straight through. Callers need an API level that has
 * each wrapped method, since none of these methods checks the version.
 */
package platform.compat;

import android.app.job.JobInfo;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Thin static wrappers around newer platform APIs.
 */
public abstract class PlatformCompatHelper {

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect effect) {
        renderNode.setRenderEffect(effect);
    }

    /**
     * An offset of 0 by 0 leaves content where it is, so the effect changes nothing visible.
     */
    public static RenderEffect createZeroOffsetEffect() {
        return RenderEffect.createOffsetEffect(0f, 0f);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    /**
     * getRoundedCorner returns null when the display reports no rounded corner at that position,
     * so callers must handle null; the same holds for the top-left variant.
     */
    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId id, long virtualChildId) {
        return new ViewTranslationRequest.Builder(id, virtualChildId);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder,
            TranslationRequestValue value) {
        // Uses the same "android:text" key as getTranslationText, so setting and reading address
        // one text value.
        builder.setValue("android:text", value);
    }

    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    public static void doNothing() {
    }
}
