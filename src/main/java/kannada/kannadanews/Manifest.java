/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package kannada.kannadanews;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "kannada.kannadanews.permission.C2D_MESSAGE";
    }
}
