/*
 * Linear lookup that pairs two name tables by index.
 */
package app.ads.revenue;

/** Maps event names between two parallel name tables. */
public abstract class EventNameMapper {
    /** The target name at the index where the source table holds the name, or null. */
    public static String mapName(String name, String[] sourceNames, String[] targetNames) {
        // Only the shorter length is searched, e.g. 3 source names and 2 targets search indexes 0
        // and 1.
        int count = Math.min(sourceNames.length, targetNames.length);
        for (int i = 0; i < count; i++) {
            if (sourceNames[i].equals(name)) {
                return targetNames[i];
            }
        }
        return null;
    }
}
