/*
 * Computes one static set of color-appearance viewing conditions from CamMath's white point,
 * XYZ-to-RGB matrix and background luminance. The static block derives the white's RGB responses,
 * a clamped degree of adaptation, per-channel damping, the luminance adaptation level and its
 * fourth root, the background ratio with the exponent and induction taken from it, and the
 * achromatic response of white. The results are stored for later color conversions to read.
 */
package app.render;

public final class CamViewingConditions {
    public static final CamViewingConditions defaultConditions;
    public final float adaptationLuminance;
    public final float backgroundRatio;
    public final float brightnessFactor;
    public final float chromaticInduction;
    public final float colorfulnessFactor;
    public final float fourthRootLuminance;
    public final float[] rgbDamping;
    public final float responseExponent;
    public final float surroundFactor;
    public final float whiteAchromatic;

    static {
        float[] whitePoint = CamMath.whitePoint;
        float adaptingLuminance = (float) (CamMath.backgroundLuminance() * 63.66197723675813 / 100.0);
        float[][] rgbMatrix = CamMath.xyzToRgb;
        // Each matrix row is dotted with the white point, which gives redWhite, greenWhite and
        // blueWhite.
        float whiteX = whitePoint[0];
        float[] redRow = rgbMatrix[0];
        float redX = redRow[0] * whiteX;
        float whiteY = whitePoint[1];
        float redXY = redRow[1] * whiteY + redX;
        float whiteZ = whitePoint[2];
        float redWhite = redRow[2] * whiteZ + redXY;
        float[] greenRow = rgbMatrix[1];
        float greenX = greenRow[0] * whiteX;
        float greenXY = greenRow[1] * whiteY + greenX;
        float greenWhite = greenRow[2] * whiteZ + greenXY;
        float[] blueRow = rgbMatrix[2];
        float blueX = whiteX * blueRow[0];
        float blueXY = whiteY * blueRow[1] + blueX;
        float blueWhite = whiteZ * blueRow[2] + blueXY;
        // With the constant 1.0 the test holds, so surround evaluates to 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // Degree of adaptation is 1 − e^((−L − 42)/92) × 0.2777778; for L = 0, e^(−0.4565) ≈
        // 0.6335, giving about 0.824, then clamped to [0, 1].
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each factor blends 100/white with 1 by degree: degree 1 gives 100/white, and degree 0
        // gives 1.
        float dampRed = 100.0F / redWhite * degree + 1.0F - degree;
        float dampGreen = 100.0F / greenWhite * degree + 1.0F - degree;
        float dampBlue = 100.0F / blueWhite * degree + 1.0F - degree;
        float[] damping = {dampRed, dampGreen, dampBlue};
        // The level is k⁴·L + 0.1·(1 − k⁴)²·cbrt(5L) with k = 1/(5L + 1); for L = 0, k = 1 and the
        // level is 0.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4Complement = 1.0F - k4;
        float luminanceLevel = 0.1F * k4Complement * k4Complement * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // For ratio 0.2, the exponent is 1.48 + sqrt(0.2) ≈ 1.927, and the induction is 0.725 /
        // 0.2^0.2 ≈ 1.000.
        float ratio = CamMath.backgroundLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float exponent = (float) Math.sqrt(ratioValue) + 1.48F;
        float induction = 0.725F / (float) Math.pow(ratioValue, 0.2);
        // Each damped white channel, scaled by the level, is raised to 0.42 and then compressed by
        // 400·x/(x + 27.13), which rises from 0 toward 400.
        float[] adapted = {(float) Math.pow(damping[0] * luminanceLevel * redWhite / 100.0, 0.42),
                (float) Math.pow(damping[1] * luminanceLevel * greenWhite / 100.0, 0.42), (float) Math.pow(damping[2] * luminanceLevel * blueWhite / 100.0, 0.42)};
        float adaptedRed = adapted[0];
        float adaptedGreen = adapted[1];
        float adaptedBlue = adapted[2];
        float[] compressed = {adaptedRed * 400.0F / (adaptedRed + 27.13F), adaptedGreen * 400.0F / (adaptedGreen + 27.13F), 400.0F * adaptedBlue / (adaptedBlue + 27.13F)};
        // White's achromatic response is (2R + G + B/20) times the induction factor.
        float redGreen = compressed[0] * 2.0F + compressed[1];
        float achromatic = (compressed[2] * 0.05F + redGreen) * induction;
        // Induction is passed for both brightnessFactor and colorfulnessFactor, and
        // chromaticInduction is fixed at 1.0.
        defaultConditions = new CamViewingConditions(ratio, achromatic, induction, induction, surround, 1.0F, damping, luminanceLevel, (float) Math.pow(luminanceLevel, 0.25), exponent);
    }

    /**
     * rgbDamping is stored by reference, so later writes to the caller's array show through here.
     */
    public CamViewingConditions(float backgroundRatio, float whiteAchromatic, float brightnessFactor, float colorfulnessFactor, float surroundFactor, float chromaticInduction, float[] rgbDamping, float adaptationLuminance, float fourthRootLuminance, float responseExponent) {
        this.backgroundRatio = backgroundRatio;
        this.whiteAchromatic = whiteAchromatic;
        this.brightnessFactor = brightnessFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.rgbDamping = rgbDamping;
        this.adaptationLuminance = adaptationLuminance;
        this.fourthRootLuminance = fourthRootLuminance;
        this.responseExponent = responseExponent;
    }
}
