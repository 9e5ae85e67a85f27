/*
 * Reads Android's SDK level by reflection once, at class load; sdkInt is null when not on Android,
 * or when the value is absent or not positive.
 */
package app.build;

public abstract class SdkVersion {

	public static final Integer sdkInt;

	static {
		Integer value;
		try { Object result = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null); value = (result instanceof Integer) ? (Integer)(result) : null; } catch (Throwable any) { /* Ignored */ value = null; }
		/* Only a positive version counts */
		sdkInt = (value != null && value.intValue() > 0) ? value : null;
	}

}
