package com.bumptech.glide;

/** Reaches Glide's package-private tearDown so no load is left pending between tests. */
public class GlideReset {
    public static void tearDown() {
        Glide.tearDown();
    }
}
