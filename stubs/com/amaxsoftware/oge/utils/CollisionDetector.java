// Stand-in: where the ray point + t x vector meets the plane z.
package com.amaxsoftware.oge.utils;

public class CollisionDetector {
    public static float[] getCollisionPointWithZPlane(float[] vector, float[] point, float z) {
        float t = (z - point[2]) / vector[2];
        return new float[]{point[0] + t * vector[0], point[1] + t * vector[1], z};
    }
}
