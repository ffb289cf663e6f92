/*
 * Declares the app's custom permission names as string constants for use in code.
 */
package ie.belriro.Cavan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.belriro.ie.cavan.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE="ie.belriro.Cavan.permission.MAPS_RECEIVE";
    }
}
