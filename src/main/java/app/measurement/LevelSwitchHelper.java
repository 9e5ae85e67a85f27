/*
 * Static table indexed by Level ordinal that maps ordinals 0 through 3 to switch case numbers 1
 * through 4. Any further ordinals keep the array's default of 0.
 */
package app.measurement;

public abstract class LevelSwitchHelper {
    public static final int[] levelSwitchMap = new int[Level.values().length];

    static {
        try {
            levelSwitchMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelSwitchMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelSwitchMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelSwitchMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
