package com.Obsavia.PushTheBox_Free;

/**
 * Holds permission name strings as compile-time constants.
 */
public final class Manifest {
    public static final class permission {
        /** Permission to receive remote notifications from the push server */
        public static final String C2D_MESSAGE="com.example.gcm.permission.C2D_MESSAGE";
    }
}
