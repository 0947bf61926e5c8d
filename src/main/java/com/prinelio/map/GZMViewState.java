/*
 * Holds a map view pose as eight floats and converts between those fields and a flat array in the
 * fixed order x, y, z, scale, three rotation angles, alpha.
 */
package com.prinelio.map;

public class GZMViewState {

    public float x;
    public float y;
    public float z;
    public float scale;
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    public float alpha;

    /**
     * Needs at least eight elements or an ArrayIndexOutOfBoundsException is thrown; elements past
     * index 7 are ignored.
     */
    public GZMViewState(float[] floatArray) {
        this.x = floatArray[0];
        this.y = floatArray[1];
        this.z = floatArray[2];
        this.scale = floatArray[3];
        this.rotateAngleX = floatArray[4];
        this.rotateAngleY = floatArray[5];
        this.rotateAngleZ = floatArray[6];
        this.alpha = floatArray[7];
    }

    /**
     * Uses the constructor's order, so new GZMViewState(s.toFloatArray()) reproduces s; a new
     * array is built on each call.
     */
    public float[] toFloatArray() {
        return new float[] {x, y, z, scale, rotateAngleX, rotateAngleY, rotateAngleZ, alpha};
    }

    @Override
    public String toString() {
        return "GZMViewState{" +
                "x=" + x +
                ", y=" + y +
                ", z=" + z +
                ", scale=" + scale +
                ", rotateAngleX=" + rotateAngleX +
                ", rotateAngleY=" + rotateAngleY +
                ", rotateAngleZ=" + rotateAngleZ +
                ", alpha=" + alpha +
                '}';
    }
}
